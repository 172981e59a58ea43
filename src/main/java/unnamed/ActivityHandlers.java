/* One of MainActivity's merged callback classes (see CapturedLambda): its kind picks what a route does with the value it is given (open, remove, toggle, rename, search, settings). */
package unnamed;

public final class ActivityHandlers extends CapturedLambda {
    public ActivityHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object value) {
        // The view model is read from the activity on every call, so each callback acts on
        // whichever view model the activity holds when the route fires.
        VaultViewModel viewModel = activity().getViewModel();
        switch (kind()) {
            // Kinds not named anywhere in this switch fall through to the default branch and open
            // the item.
            case 4: case 7: case 14: case 24: case 29:
                viewModel.removeItem(value);
                break;
            case 21:
                // Home's remove: an announcement banner's dismiss (ActionHandler 3).
                viewModel.dismissAnnouncement((AnnouncementEntry) value);
                break;
            case 2: case 5: case 8: case 12:
                viewModel.toggleItem(value);
                break;
            // Kinds 15 to 18 and 25 cast the value to the type their setter takes, so a value of
            // another type throws ClassCastException rather than being ignored.
            case 25:
                viewModel.setSearchQuery((String) value);
                break;
            case 27:
                // The removal is requested before the route is popped, so leaving the screen
                // follows the remove call.
                viewModel.removeItem(value);
                viewModel.navigateBack();
                break;
            case 9: case 26:
                viewModel.startRename(value);
                break;
            case 10:
                viewModel.deleteCloudBackup(value);
                break;
            case 15:
                viewModel.setLockOnScreenOff((Boolean) value);
                break;
            case 16:
                viewModel.setScreenCaptureProtection((Boolean) value);
                break;
            case 17:
                viewModel.setShowThumbnails((Boolean) value);
                break;
            case 18:
                viewModel.setAutoLockTimeout((Integer) value);
                break;
            default:
                viewModel.openItem(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
