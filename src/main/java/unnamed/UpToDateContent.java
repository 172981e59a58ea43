/* The update card when no update is offered: the first commit keeps no text for it, so it only carries the installed version code (as a fact, not shown as text). */
package unnamed;

public final class UpToDateContent implements dx0 {
    public final UpToDateState state;

    public UpToDateContent(UpToDateState state) {
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        UiNodes.begin(composer, null, UiNodes.facts("role", "upToDate", "version", state.currentVersion));
        UiNodes.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
