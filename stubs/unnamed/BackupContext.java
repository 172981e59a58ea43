/* Stands in for kotlin.jvm.functions.Function0 under the renamed name the legacy restore uses for its cancellation check. */
package unnamed;

public interface BackupContext extends kotlin.jvm.functions.Function0<Object> {
}
