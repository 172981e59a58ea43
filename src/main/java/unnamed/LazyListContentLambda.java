/*
 * Lazy-list content of two screens, by kind. Kind 0 (about): the given text, then the
 * "Support & Contact" and "Website & Legal" sections (ContactSectionLambda 0 and 1) with the link
 * callback and context. Kind 5 (authenticator): one card per authenticator account
 * (ItemListContent 0, TotpCardContent); tapping a card or its copy button hands it to the item
 * callback with the current code, a long press puts it in the item state (the screen's dialog).
 */
package unnamed;

import android.content.Context;

public final class LazyListContentLambda implements ax0 {
    public final int kind;
    public final Object first;
    public final cx0 onItemAction;
    public final Object third;

    public LazyListContentLambda(String text, cx0 onItemAction, Context context, int kind) {
        this.kind = kind;
        this.first = text;
        this.onItemAction = onItemAction;
        this.third = context;
    }

    public LazyListContentLambda(VaultUiState state, cx0 onItemAction, fr1 itemState, int kind) {
        this.kind = kind;
        this.first = state;
        this.onItemAction = onItemAction;
        this.third = itemState;
    }

    @Override
    public Object l(Object scope) {
        UiNodes.LazyItems items = (UiNodes.LazyItems) scope;
        if (kind == 0) {
            String text = (String) first;
            Context context = (Context) third;
            items.contents.add(composer -> UiNodes.text(composer, text, null));
            items.item(new ContactSectionLambda(onItemAction, context, 0));
            items.item(new ContactSectionLambda(onItemAction, context, 1));
        } else {
            VaultUiState state = (VaultUiState) first;
            fr1 longPressed = (fr1) third;
            Callback1 copy = account -> onItemAction.g(account, TotpGenerator.generate((AuthenticatorRecord) account, System.currentTimeMillis() / 1000L));
            Callback1 showQr = account -> {
                longPressed.setValue(account);
                return kotlin.Unit.INSTANCE;
            };
            items.items(state.authenticators.size(), null, null,
                    new ItemListContent(state.authenticators, false, java.util.Collections.emptySet(), copy, null, showQr, copy));
        }
        return kotlin.Unit.INSTANCE;
    }
}
