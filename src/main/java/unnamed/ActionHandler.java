/*
 * One no-argument callback covering many small UI and I/O actions, chosen by value. Most cases
 * forward the stored message to a handler callback or state holder. Case 5 drives a frame reader
 * until it stops, and case 7 opens a web link. handler and message are typed Object and cast per
 * case, so each value must be constructed with matching types. Every case returns j83.a, and any
 * throwable escapes unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.util.Locale;

public final class ActionHandler implements yw0 {
   public final int value;
   public final Object handler;
   public final Object message;

   public ActionHandler(int value, Object handler, Object message) {
      this.value = value;
      this.handler = handler;
      this.message = message;
   }

   // The boolean only selects this overload, which takes the two objects in the opposite order.
   public ActionHandler(int value, Object message, Object handler, boolean swapped) {
      this.value = value;
      this.message = message;
      this.handler = handler;
   }

   @Override
   public final Object b() {
      try {
         int value = this.value;
         kotlin.Unit unit = j83.a;
         Object handler = this.handler;
         Object message = this.message;
         switch (value) {
            case 0:
               ((ax0)handler).l(((SelectableOption)message).value);
               return unit;
            case 1:
               ((fr1)handler).setValue((SelectableOption)message);
               return unit;
            case 2:
               ((ax0)handler).l(new MediaRecordEvent(((MediaRecord)message).id));
               return unit;
            case 3:
               ((ax0)handler).l((AnnouncementEntry)message);
               return unit;
            case 4: {
               ax0 callback = (ax0)handler;
               Timestamped item = (Timestamped)message;
               // Only these three subtypes produce an event; any other Timestamped item is
               // ignored.
               if (item instanceof ValueHolder) {
                  callback.l(new ValueHolderEvent(((ValueHolder)item).getId()));
               } else if (item instanceof Credential) {
                  callback.l(new CredentialEvent(((Credential)item).id));
               } else if (item instanceof CardItem) {
                  callback.l(new CardItemEvent(((CardItem)item).id));
               }
               return unit;
            }
            case 5: {
               p31 connection = (p31)message;
               s31 reader = (s31)handler;
               sm0 connectionErrorCode = sm0.INTERNAL_ERROR;
               sm0 streamErrorCode = sm0.INTERNAL_ERROR;
               IOException errorException = null;
               try {
                  // The first b call, with true, must succeed or the session fails. The loop then
                  // keeps calling b with false until it returns false.
                  if (!reader.b(true, this)) {
                     throw new IOException("Required SETTINGS preface not received");
                  }

                  while (reader.b(false, this)) {
                  }

                  // A clean end reports NO_ERROR for the connection and CANCEL for streams, while
                  // an IOException turns both into PROTOCOL_ERROR. Any other throwable leaves both
                  // at INTERNAL_ERROR with a null exception. In every case the finally block
                  // reports to connection.b before l93.d gets the reader.
                  connectionErrorCode = sm0.NO_ERROR;
                  streamErrorCode = sm0.CANCEL;
               } catch (IOException e) {
                  errorException = e;
                  connectionErrorCode = sm0.PROTOCOL_ERROR;
                  streamErrorCode = sm0.PROTOCOL_ERROR;
               } finally {
                  connection.b(connectionErrorCode, streamErrorCode, errorException);
                  l93.d(reader);
               }

               return unit;
            }
            case 6:
               ((ax0)handler).l(((AlbumRecord)message).id);
               return unit;
            case 7: {
               Context context = (Context)message;
               String link = dv2.V(((CardItem)handler).getUrl()).toString();
               Object parsed;
               try {
                  parsed = Uri.parse(link);
               } catch (Throwable e) {
                  parsed = new zd2(e);
               }

               // A parse failure is wrapped in zd2 and treated as no Uri, which leads to the
               // second toast.
               Uri uri = (Uri)(parsed instanceof zd2 ? null : parsed);
               String scheme = null;
               if (uri != null) {
                  String rawScheme = uri.getScheme();
                  if (rawScheme != null) {
                     // Lower-casing with Locale.ROOT lets HTTPS or Http pass the check regardless
                     // of device language.
                     scheme = rawScheme.toLowerCase(Locale.ROOT);
                  }
               }

               if (uri != null && (t71.d(scheme, "https") || t71.d(scheme, "http"))) {
                  Object outcome;
                  // Any throwable from building or starting the intent becomes a zd2 outcome; a
                  // non-null be2.a result shows a toast instead of propagating the error.
                  try {
                     Intent intent = new Intent("android.intent.action.VIEW", uri);
                     intent.addFlags(268435456);
                     context.startActivity(intent);
                     outcome = unit;
                  } catch (Throwable e) {
                     outcome = new zd2(e);
                  }

                  if (be2.a(outcome) != null) {
                     Toast.makeText(context, "No browser app available to open this link.", 0).show();
                  }
               } else {
                  Toast.makeText(context, "Only standard http:// or https:// web links can be opened externally.", 0).show();
               }

               return unit;
            }
            case 8:
               ((cx0)handler).g(((ValueHolder)message).getId(), Boolean.FALSE);
               return unit;
            case 9: {
               cx0 callback = (cx0)handler;
               CustomField credential = (CustomField)message;
               callback.g(credential.getLabel(), credential.getValue());
               return unit;
            }
            // Here message is the state holder and handler is the value, the reverse of case 1.
            default:
               ((fr1)message).setValue((TextHolder)handler);
               return unit;
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as those from case 5, leave through rethrow without being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
