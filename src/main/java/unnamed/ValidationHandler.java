/*
 * Handles one input event by updating two held states, first and second, with kind choosing the
 * branch at construction. Most kinds pass the incoming string to Formats.updateStates together
 * with both states. Kinds 6 and 7 write the value straight into first and clear second. Kinds 5
 * and 13 build a StateDisposer over both states instead of returning the j83.a unit.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class ValidationHandler implements ax0, ValueCallback {
    /**
     * Branch selector: values 0 to 27 are named cases, and any other value falls to default, which
     * behaves like the string cases.
     */
    public final int kind;

    public final fr1 first;

    public final fr1 second;

    /**
     * The argument order matches the field names, but the int kind comes last.
     */
    public ValidationHandler(fr1 first, fr1 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = j83.a;
        fr1 second = this.second;
        fr1 first = this.first;
        switch (this.kind) {
            // Kinds 0 to 4 are identical: the string is passed as both the first and third
            // argument, with null as the last.
            case 0: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 2: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 3: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 4: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            // Kind 5 only null-checks the yg0 argument and does not hand it on, unlike kind 13,
            // which passes the scope into its StateDisposer.
            case 5:
                ((yg0) obj).getClass();
                return new StateDisposer(first, second);
            case 6: {
                String str = (String) obj;
                // A null string throws NullPointerException here, before the length check runs.
                str.getClass();
                // input longer than 254 characters is ignored
                if (str.length() <= 254) {
                    // An accepted value replaces first and resets second to null; for example, a
                    // 254-character string is stored, while a 255-character one leaves both states
                    // as they were.
                    first.setValue(str);
                    second.setValue(null);
                }
                return unit;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here; otherwise the flag is written to first and second is
                // cleared to null, with no further rule.
                bool.getClass();
                first.setValue(bool);
                second.setValue(null);
                return unit;
            }
            case 8: {
                String str = (String) obj;
                int i = MainActivity.stable;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 9: {
                String str = (String) obj;
                int i = MainActivity.stable;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 10: {
                String str = (String) obj;
                int i = MainActivity.stable;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 11: {
                String str = (String) obj;
                int i = MainActivity.stable;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 12: {
                String str = (String) obj;
                int i = MainActivity.stable;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 13: {
                yg0 scope = (yg0) obj;
                scope.getClass();
                // Unlike kind 5, the received scope is passed into the StateDisposer along with
                // both states.
                return new StateDisposer(scope, first, second);
            }
            case 14: {
                // Kinds 14 to 27 and default make the same update call as kinds 0 to 4.
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 15: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 16: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 17: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 18: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 19: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 20: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 21: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 22: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 23: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 24: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 25: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 26: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            case 27: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
            // Reached for any kind outside 0 to 27, including negative values.
            default: {
                String str = (String) obj;
                Formats.updateStates(str, first, str, second, null);
                return unit;
            }
        }
    }
}
