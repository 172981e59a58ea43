/* Stands in for foundation's legacy platform text input service adapter (renamed): the attached text input node. */
package unnamed;

public class TextInputService {
    public Object textInputModifierNode;

    public void detach(Object node) {
        if (textInputModifierNode == node) {
            textInputModifierNode = null;
        }
    }
}
