/*
 * The Media tab's Photos/Videos tab: "Import or Add" (VaultScreenLambda2 28) opens the multi-pick
 * launcher (onImport: LauncherActions 2), whose picked files ItemsCoroutine imports.
 * A tapped item opens the viewer: its name, the decrypted photo, and the two exports of
 * SaveMediaAction: to a file the user creates (ExportMediaTask) or to the gallery.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cybedex.privatevault.v2.MainActivity;

public final class MediaScreens {
    private MediaScreens() {
    }

    /** The Photos/Videos tab's index in the Media tab's strip. */
    private static final int PHOTOS_TAB = 0;

    static void photosTabActions(ComposerImpl c, fr1 tabIndex, Action onImport) {
        if (((Number) tabIndex.getValue()).intValue() != PHOTOS_TAB) {
            c.startGroup(3);
            c.endGroup();
            return;
        }
        c.startGroup(4);
        UiNodes.button(c, onImport, null, true, new VaultScreenLambda2(28), false);
        c.endGroup();
    }

    /** The viewer of one media item. The first commit keeps no label for the two save buttons: each shows a plain word. */
    static void viewer(MediaRecord media, Action onClose, ComposerImpl c) {
        MainActivity activity = (MainActivity) c.consume(AndroidCompositionLocals_androidKt.b);
        VaultViewModel viewModel = activity.getViewModel();
        fr1 photo = AuthComposables.remembered(c, null);
        fr1 menu = AuthComposables.remembered(c, null);
        fr1 saving = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 sessionKey = AuthComposables.remembered(c, null);
        fr1 mediaId = AuthComposables.remembered(c, null);
        ActivityLauncher files = ChannelFactory.rememberLauncher(new Producer(5), (kotlin.jvm.functions.Function1<Object, Object>) uri -> {
            Long sessionId = (Long) sessionKey.getValue();
            if (uri != null && sessionId != null && media.id.equals(mediaId.getValue())) {
                MediaViewerJobsKt.exportMediaTo(viewModel, (Uri) uri, media, sessionId, busy -> menu.setValue(busy ? Boolean.TRUE : null));
            }
            return kotlin.Unit.INSTANCE;
        }, c);
        fr1 playing = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 prepared = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 completed = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 player = AuthComposables.remembered(c, null);
        fr1 failed = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 error = AuthComposables.remembered(c, null);
        fr1 position = AuthComposables.remembered(c, 0f);
        boolean video = media.mediaKind == MediaType.VIDEO;
        if (c.rememberedValue() == s30.a) {
            if (video) {
                // The player's surface: the video view's holder, ready once the view is shown.
                android.view.SurfaceHolder holder = new android.view.SurfaceView(activity).getHolder();
                VideoSurfaceCallback[] shown = new VideoSurfaceCallback[1];
                // Closing the viewer destroys the surface: its callback stops and releases the player.
                c.updateRememberedValue(new RememberObserver() {
                    @Override
                    public void onRemembered() {
                    }

                    @Override
                    public void onForgotten() {
                        if (shown[0] != null) {
                            shown[0].surfaceDestroyed(holder);
                        }
                    }
                });
                PlaybackAction stopped = () -> {
                    playing.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                };
                MediaViewerJobsKt.showVideo(viewModel, media, holder,
                        source -> shown[0] = new VideoSurfaceCallback(source, prepared, stopped, completed, stopped, player, failed, error));
            } else {
                c.updateRememberedValue(Boolean.TRUE);
                MediaViewerJobsKt.showPhoto(viewModel, media, photo);
            }
        }
        UiNodes.button(c, (kotlin.jvm.functions.Function0<Object>) () -> onClose.invoke(), null, true, new ButtonLabelLambda(0), false);
        UiNodes.text(c, media.title, null);
        BitmapResult shown = (BitmapResult) photo.getValue();
        c.startGroup(shown == null ? 5 : 6);
        if (shown != null) {
            UiNodes.node(c, null, UiNodes.facts("image", shown.bitmap.getWidth() + "x" + shown.bitmap.getHeight(),
                    "contentDescription", media.title), null, false);
        }
        c.endGroup();
        c.startGroup(video ? 7 : 8);
        if (video) {
            // Play/Pause (ScreenLambda 19) flips the playing state (ContentBlock 2); the player follows it once prepared.
            android.media.MediaPlayer running = (android.media.MediaPlayer) player.getValue();
            boolean ready = Boolean.TRUE.equals(prepared.getValue());
            if (running != null && ready && Boolean.TRUE.equals(playing.getValue()) != running.isPlaying()) {
                if (running.isPlaying()) {
                    running.pause();
                } else {
                    running.start();
                }
            }
            UiNodes.button(c, new ContentBlock(position, position, playing, 2), null, ready, new ScreenLambda(playing, 19), false);
        }
        c.endGroup();
        UiNodes.button(c, new SaveMediaAction("files", false, viewModel, media, activity, files, menu, saving, sessionKey, mediaId), null, true,
                (cx0) (inner, changed) -> {
                    UiNodes.text(inner, "Files", null);
                    return kotlin.Unit.INSTANCE;
                }, false);
        UiNodes.button(c, new SaveMediaAction("gallery", false, viewModel, media, activity, files, menu, saving, sessionKey, mediaId), null,
                !(Boolean) saving.getValue(), (cx0) (inner, changed) -> {
                    UiNodes.text(inner, "Gallery", null);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
