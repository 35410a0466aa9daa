/*
 * A single-method callback interface; implementers receive one int through colorchanged.
 */
package synefen.InvitationDesign;

public interface ColorFragmentToActivity {

    void colorchanged(int text);
}
