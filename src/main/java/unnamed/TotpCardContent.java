/* An authenticator account's card: service, account and the current code; a checkbox while selecting; the copy button (ButtonLabelLambda 12 "Copy") runs the card action. */
package unnamed;

public final class TotpCardContent implements dx0 {
    public final boolean selecting;
    public final boolean selected;
    public final Object toggle;
    public final AuthenticatorRecord item;
    public final Object cardAction;

    public TotpCardContent(boolean selecting, boolean selected, Object toggle, AuthenticatorRecord item, Object cardAction) {
        this.selecting = selecting;
        this.selected = selected;
        this.toggle = toggle;
        this.item = item;
        this.cardAction = cardAction;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        // One whole-second timestamp feeds both the code and the countdown, so the two agree even
        // across a period boundary.
        long now = System.currentTimeMillis() / 1000L;
        if (selecting) {
            // The checkbox ignores the new checked value and hands the card's item to toggle; a
            // null toggle leaves it without a handler.
            UiNodes.toggle(composer, selected, toggle == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) v -> ItemClickHandler.call(toggle, item),
                    null, true, "checkbox");
        }
        UiNodes.text(composer, item.getServiceName(), null);
        UiNodes.text(composer, item.getAccountName(), null);
        UiNodes.text(composer, TotpGenerator.generate(item, now), null);
        // Countdown text: with now at 1000 and a 30-second period, the code shows 30 - 10 = 20 as
        // "20s".
        UiNodes.text(composer, TotpGenerator.secondsRemaining(now, item.getPeriodSeconds()) + "s", null);
        // The copy button appears only when a card action is given, and it calls that action with
        // this card's item.
        if (cardAction != null) {
            UiNodes.button(composer, (kotlin.jvm.functions.Function0<Object>) () -> ItemClickHandler.call(cardAction, item), null, true,
                    new ButtonLabelLambda(12), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
