/* Stands in for material3's TabSlots (renamed): the slots a tab row subcomposes. */
package unnamed;

public enum ListSection {
    Tabs,
    Divider,
    Indicator
}
