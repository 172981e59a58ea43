/*
 * Runs one of many small one-argument mappings, chosen by the kind code fixed at construction. The
 * mappings hex-format a byte, build prefixed keys for vault items, read ids or values, create
 * fresh counters or locks, set a semantics flag, or pick a dispatcher out of a context element.
 * ItemListTask uses kinds 28 and 29 as key selectors, reading link and document ids. Most branches
 * call getClass on the argument first, so a null argument throws NullPointerException before any
 * work. A wrong argument type for the chosen kind fails with ClassCastException.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdExtractor implements Function1 {
    /**
     * Codes 0 to 28 each select one case; any other value falls to the default case, which reads a
     * document id.
     */
    public final int kind;

    public IdExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                TimedFrameSource source = (TimedFrameSource)arg;
                source.getClass();
                return source.frameTimeNanos();
            }
            case 1: {
                TimedFrameSource source = (TimedFrameSource)arg;
                source.getClass();
                return source.frameCount();
            }
            case 2: {
                TimedFrameSource source = (TimedFrameSource)arg;
                source.getClass();
                // This case runs only for its effect on the source and returns Unit.
                source.tick();
                return Unit.INSTANCE;
            }
            case 3: {
                ((String)arg).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsReceiver receiver = (SemanticsReceiver)arg;
                receiver.getClass();
                PropertyRef[] properties = SemanticsDelegates.properties;
                // Cases 4 and 5 are identical: each sets FLAG to Unit on the receiver.
                receiver.set(SemanticsKeys.FLAG, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsReceiver receiver = (SemanticsReceiver)arg;
                receiver.getClass();
                PropertyRef[] properties = SemanticsDelegates.properties;
                receiver.set(SemanticsKeys.FLAG, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                // Formats the byte as two lowercase hex digits, treating it as unsigned: for
                // example, 10 gives "0a" and -1 gives "ff". Every hex case in this switch produces
                // the same output.
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 7: {
                ((String)arg).getClass();
                // The new counter starts at zero; the string is only null-checked, and the result
                // does not depend on it.
                return new AtomicInteger(0);
            }
            case 8: {
                ((String)arg).getClass();
                return new KeyLock();
            }
            case 9: {
                ((String)arg).getClass();
                return new AtomicInteger(0);
            }
            case 10: {
                ((String)arg).getClass();
                return new KeyLock();
            }
            case 11: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 12: {
                ValueHolder holder = (ValueHolder)arg;
                holder.getClass();
                return holder.getId();
            }
            case 13: {
                ContextElement element = (ContextElement)arg;
                // Any element that is not a Dispatcher yields null instead of throwing.
                return element instanceof Dispatcher ? (Dispatcher)element : null;
            }
            case 14: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 15: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 16: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 17: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 18: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 19: {
                Credential credential = (Credential)arg;
                credential.getClass();
                // Cases 19, 20, 24 and 25 build keys through HashUtils.join with a type prefix,
                // while 21 and 22 concatenate the prefix directly.
                return HashUtils.join("cred_", credential.id);
            }
            case 20: {
                MediaRecord media = (MediaRecord)arg;
                media.getClass();
                return HashUtils.join("media_", media.id);
            }
            case 21: {
                DocumentRecord document = (DocumentRecord)arg;
                document.getClass();
                // For example, an id of "42" gives "doc_42"; a null id makes concat throw.
                return "doc_".concat(document.id);
            }
            case 22: {
                AnnouncementEntry announcement = (AnnouncementEntry)arg;
                announcement.getClass();
                return "ann_".concat(announcement.id);
            }
            case 23: {
                VaultItem record = (VaultItem)arg;
                record.getClass();
                return record.getId();
            }
            case 24: {
                CardItem link = (CardItem)arg;
                link.getClass();
                return HashUtils.join("link_", link.id);
            }
            case 25: {
                NoteRecord note = (NoteRecord)arg;
                note.getClass();
                return HashUtils.join("note_", note.id);
            }
            case 26: {
                Object[] objArr = new Object[1];
                objArr[0] = Byte.valueOf(((Byte)arg).byteValue());
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 27: {
                VaultItem record = (VaultItem)arg;
                record.getClass();
                return record.getId();
            }
            case 28: {
                CardItem link = (CardItem)arg;
                link.getClass();
                // Case 28 returns the link id without a prefix; ItemListTask uses it as the item
                // key for link lists.
                return link.id;
            }
            // Also reached by code 29, which ItemListTask uses. It returns the raw document id,
            // unlike case 21, which adds a "doc_" prefix.
            default: {
                DocumentRecord document = (DocumentRecord)arg;
                document.getClass();
                return document.id;
            }
        }
    }
}
