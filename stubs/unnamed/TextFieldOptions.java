/* Stands in for Compose's PasswordVisualTransformation under a renamed name (new TextFieldOptions() at a text field's visualTransformation); o22 holds it. */
package unnamed;

public class TextFieldOptions extends o22 {
}
