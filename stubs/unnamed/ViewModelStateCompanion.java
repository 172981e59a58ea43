/* Stands in for LazyListState.Companion (renamed). */
package unnamed;

public final class ViewModelStateCompanion {
}
