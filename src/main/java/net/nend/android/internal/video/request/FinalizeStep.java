package net.nend.android.internal.video.request;

import android.content.Context;

import net.nend.android.internal.model.ad.VideoAd;
import net.nend.android.internal.task.Tasks;
import net.nend.android.internal.task.Transform;

/**
 * Saves the parsed ad (and starts its video download), then passes it on.
 */
class FinalizeStep implements Transform {
    private final VideoAdLoader loader;

    FinalizeStep(VideoAdLoader loader, Context context) {
        this.loader = loader;
    }

    @Override
    public Object apply(Object ad) {
        loader.saveAd((VideoAd) ad);
        return Tasks.completed(ad);
    }
}
