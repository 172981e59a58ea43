/* The feedback form's clear button: unless a send is running, empties the form (category, message, contact, consent, error, last result). */
package unnamed;

public final class ClearFeedbackAction implements Action {
    /**
     * Read only when the action is built, so the value at that moment decides; a changed lock
     * needs a new action.
     */
    public final boolean locked;
    public final MutableValue category;
    public final MutableValue message;
    public final MutableValue contact;
    public final MutableValue consent;
    public final MutableValue error;
    public final MutableValue result;

    public ClearFeedbackAction(boolean locked, MutableValue category, MutableValue message, MutableValue contact, MutableValue consent, MutableValue error,
                               MutableValue result) {
        this.locked = locked;
        this.category = category;
        this.message = message;
        this.contact = contact;
        this.consent = consent;
        this.error = error;
        this.result = result;
    }

    @Override
    public Object invoke() {
        if (!locked) {
            // Category and error go back to null, the text fields to empty strings and consent to
            // false, the form's unset values.
            category.setValue(null);
            message.setValue("");
            contact.setValue("");
            consent.setValue(Boolean.FALSE);
            error.setValue(null);
            // The last result is cleared too, so the form comes back fully empty.
            result.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
