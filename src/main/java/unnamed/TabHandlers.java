/* One of MainActivity's merged callback classes (see CapturedLambda): the home tabs' and the editor's item actions, picked by kind. */
package unnamed;

public final class TabHandlers extends CapturedLambda {
    public TabHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object value) {
        VaultViewModel viewModel = activity().getViewModel();
        switch (kind()) {
            case 4:
                viewModel.saveItem(value);
                break;
            case 3: case 10: case 12:
                viewModel.removeItem(value);
                break;
            case 0: case 5: case 13:
                viewModel.toggleItem(value);
                break;
            case 1: case 7:
                viewModel.startRename(value);
                break;
            case 8:
                viewModel.togglePin(value);
                break;
            case 9:
                viewModel.setSort(value);
                break;
            default:
                viewModel.openItem(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
