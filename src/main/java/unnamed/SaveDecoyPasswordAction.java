/*
 * Runs one of two save flows, chosen by the constructor. In mode 0 it saves a card: when both
 * texts are filled, it hands a copy with the four field values to the ax0 callback and then runs
 * nextAction. In mode 1 it validates a new decoy password against the current primary one. It
 * writes the first error found into decoyField; on success it passes both passwords to owner.g,
 * runs nextAction and sets the state held in action to false.
 */
package unnamed;

import java.text.Normalizer;

public final class SaveDecoyPasswordAction implements yw0 {
    public final yw0 nextAction;
    public final fr1 confirmField;
    public final fr1 primaryField;
    public final fr1 errorField;
    public final fr1 decoyField;
    public final Object owner;
    public final Object action;
    public final int mode;

    /**
     * Mode 0: owner is the card being edited, possibly null, and action is the callback that
     * receives the saved card.
     */
    public SaveDecoyPasswordAction(CardItem owner, ax0 action, yw0 nextAction, fr1 primaryField, fr1 decoyField, fr1 confirmField, fr1 errorField) {
        mode = 0;
        this.owner = owner;
        this.action = action;
        this.nextAction = nextAction;
        this.primaryField = primaryField;
        this.decoyField = decoyField;
        this.confirmField = confirmField;
        this.errorField = errorField;
    }

    /**
     * Mode 1: owner receives the two passwords, and action is the state set to false after a
     * successful save.
     */
    public SaveDecoyPasswordAction(cx0 owner, yw0 nextAction, fr1 primaryField, fr1 decoyField, fr1 confirmField, fr1 errorField, fr1 action) {
        mode = 1;
        this.owner = owner;
        this.nextAction = nextAction;
        this.primaryField = primaryField;
        this.decoyField = decoyField;
        this.confirmField = confirmField;
        this.errorField = errorField;
        this.action = action;
    }

    @Override
    public Object b() {
        switch (mode) {
            case 0:
                CardItem card = (CardItem)owner;
                ax0 onSave = (ax0)action;
                // Nothing is saved and nextAction does not run when dv2.I returns true for either
                // text.
                if (dv2.I((String) primaryField.getValue()) || dv2.I((String) decoyField.getValue())) {
                    break;
                } else {
                    // A null card is replaced by a new CardItem built from the two texts before
                    // copy applies the field values.
                    long now = System.currentTimeMillis();
                    CardItem base = card == null ? new CardItem(java.util.UUID.randomUUID().toString(), (String) primaryField.getValue(), (String) decoyField.getValue(), LinkCategory.WEBSITES, "", java.util.Collections.emptyList(), false, false, false, now, now) : card;
                    onSave.l(base.copy(base.id, (String) primaryField.getValue(), (String) decoyField.getValue(), (LinkCategory) confirmField.getValue(), (String) errorField.getValue(), base.getTags(), base.isFavorite(), base.isWatched(), base.isTrashed(), base.getCreatedAtEpochMs(), base.getUpdatedAtEpochMs()));
                    nextAction.b();
                }

                break;
            default:
                cx0 service = (cx0)owner;
                fr1 visibleState = (fr1)action;
                // In this mode decoyField receives the error text, confirmField holds the new
                // decoy password and errorField is the second argument to validate.
                if (((String) primaryField.getValue()).length() == 0) {
                    decoyField.setValue("Enter your current primary vault password.");
                } else {
                    PasswordCheck check = PasswordValidator.validate((String) confirmField.getValue(), (String) errorField.getValue(), "Decoy password");
                    if (!check.valid) {
                        decoyField.setValue(check.message);
                    } else if (t71.d((String) primaryField.getValue(), (String) confirmField.getValue()) || t71.d(Normalizer.normalize((String) primaryField.getValue(), Normalizer.Form.NFC), Normalizer.normalize((String) confirmField.getValue(),Normalizer.Form.NFC))) {
                        decoyField.setValue("Decoy password must differ from your primary vault password.");
                    } else {
                        char[] primaryChars = ((String)primaryField.getValue()).toCharArray();
                        char[] decoyChars = ((String)confirmField.getValue()).toCharArray();
                        // The passwords are handed over as char arrays, and nextAction runs before
                        // the state is set to false.
                        service.g(primaryChars, decoyChars);
                        nextAction.b();
                        visibleState.setValue(false);
                    }
                }
                break;
        }
        return j83.a;
    }
}
