/*
 * Stands in for the R8-merged ActivityResultContracts the content root registers, chosen by kind:
 * 0 OpenDocument (input: mime types), 1 OpenDocumentTree, 2 OpenMultipleDocuments (result: a list),
 * 5 CreateDocument (input: file name; any type), 6 StartIntentSenderForResult (result: ActivityResult).
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Producer extends LauncherContract {
    public final int kind;

    public Producer(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
            case 2: {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                String[] types = input instanceof String[] ? (String[]) input : new String[] {input == null ? "*/*" : input.toString()};
                intent.putExtra("android.intent.extra.MIME_TYPES", types).setType("*/*");
                if (kind == 2) {
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                }
                return intent;
            }
            case 1: {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                if (input instanceof Uri) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
                }
                return intent;
            }
            case 5:
                return new Intent("android.intent.action.CREATE_DOCUMENT").setType("*/*")
                        .putExtra("android.intent.extra.TITLE", input == null ? null : input.toString());
            default: {
                // The sender and the fill-in intent go in as two extras, while the real
                // StartIntentSenderForResult puts the whole IntentSenderRequest under the request
                // extra.
                SenderRequest request = (SenderRequest) input;
                return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request.intentSender)
                        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_FILL_IN", request.fillInIntent);
            }
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 2: {
                if (resultCode != -1 || data == null) {
                    return new ArrayList<Uri>();
                }
                LinkedHashSet<Uri> uris = new LinkedHashSet<>();
                if (data.getData() != null) {
                    uris.add(data.getData());
                }
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    }
                }
                return new ArrayList<>(uris);
            }
            case 6:
                return new ActivityResult(resultCode, data);
            default:
                return resultCode == -1 && data != null ? data.getData() : null;
        }
    }
}
