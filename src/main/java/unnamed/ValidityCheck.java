/* Whether the feedback form may be sent (a derived state the screen computes from the form fields). */
package unnamed;

public interface ValidityCheck {
    boolean isValid();
}
