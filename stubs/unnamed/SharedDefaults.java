/* Stands in for material3's TextFieldDefaults object instance under a renamed name. */
package unnamed;

public final class SharedDefaults {
}
