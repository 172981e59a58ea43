/* Stands in for the state of material3's FadeInFadeOutWithScale (the snackbar host's crossfade): the key shown now, the items kept, the host's recompose scope. */
package unnamed;

import java.util.ArrayList;

public final class ItemsState {
    public Object currentKey;
    public ArrayList items;
    public RestartScope scope;
}
