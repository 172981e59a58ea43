package unnamed;

import java.util.ArrayList;

/** LazyColumn content of the password health list (weak, reused and active entries, entry action); its items are not in the first commit, so it adds none. */
public final class HealthListContent implements Function1 {
    public HealthListContent(ArrayList weakEntries, ArrayList reusedEntries, ArrayList activeEntries, Function1 onEntryClick) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
