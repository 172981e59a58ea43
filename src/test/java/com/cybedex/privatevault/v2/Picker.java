package com.cybedex.privatevault.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.shadows.ShadowActivity;

/** The phone's document picker: answers the open picker with files or a folder of this machine (served by PhoneFiles), or cancels it. */
public final class Picker {
    private Picker() {
    }

    /** "none" cancels; else one or more paths, a space between: the files picked, the folder chosen or the file to create. */
    public static void answer(Activity activity, String answer) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) {
            throw new AssertionError("No picker is open");
        }
        if (answer.equals("none")) {
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
            return;
        }
        PhoneFiles.install();
        String[] paths = answer.trim().split(" +");
        Intent result = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(asked.intent.getAction())) {
            result.setData(PhoneFiles.tree(paths[0]));
        } else {
            result.setData(PhoneFiles.document(paths[0]));
            if (paths.length > 1) {
                ClipData clip = ClipData.newRawUri(null, PhoneFiles.document(paths[0]));
                for (int i = 1; i < paths.length; i++) {
                    clip.addItem(new ClipData.Item(PhoneFiles.document(paths[i])));
                }
                result.setClipData(clip);
            }
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }
}
