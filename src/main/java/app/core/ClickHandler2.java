/*
 * One click listener type serves several car screens: the byte given at construction chooses the
 * action, target is the screen or context acted on, and argument is the clicked item. Codes 0 to 5
 * start playback of a queue entry, open search, open music browsing, schedule a refresh for a
 * song, open a radio category, or pass a chosen string to a callback. Any other code plays a radio
 * station.
 */
package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;

import java.util.Objects;
import androidx.car.app.model.OnClickListener;

public final class ClickHandler2 implements OnClickListener {
    /**
     * Selects the branch in onClick; target and argument are cast to the types that branch
     * expects, so a mismatched pair throws ClassCastException.
     */
    public final byte classId;
    public final Object argument;
    public final Object target;

    @Override
    public final void onClick() {
        byte b = this.classId;
        Object arg = this.argument;
        Object obj = this.target;
        switch (b) {
            case 0:
                AutoQueueScreen autoQueueScreen = (AutoQueueScreen) obj;
                QueueEntry queueEntry = (QueueEntry) arg;
                CarContext carContext = autoQueueScreen.getCarContext();
                String mediaId = queueEntry.mediaId;
                kotlinx.coroutines.flow.MutableSharedFlow executor2 = MediaServiceStarter.scope;
                // Starts the media service from the car context before the media id is emitted.
                MediaServiceStarter.startMediaService(carContext);
                kotlinx.coroutines.flow.MutableSharedFlow executor22 = BlurSchedulers.parallelExecutor;
                // a second call is made when the first one returns false
                if (!executor22.tryEmit(mediaId)) {
                    executor22.tryEmit(mediaId);
                    return;
                }
                return;
            case 1:
                CarContext carContext2 = (CarContext) obj;
                SearchMode searchConfig = (SearchMode) arg;
                Object carService = carContext2.getCarService(ScreenManager.class);
                ((ScreenManager) carService).push(new SearchScreen(carContext2, searchConfig));
                return;
            case 2:
                CategoryScreen categoryScreen = (CategoryScreen) obj;
                BrowseArgs browseArgs = (BrowseArgs) arg;
                ScreenManager screenManager = categoryScreen.getScreenManager();
                CarContext carContext3 = categoryScreen.getCarContext();
                Objects.requireNonNull(carContext3);
                screenManager.push(new MusicBrowseScreen(carContext3, browseArgs.playbackController));
                return;
            case 3:
                MusicBrowseScreen musicBrowseScreen = (MusicBrowseScreen) obj;
                Song song = (Song) arg;
                kotlinx.coroutines.flow.MutableSharedFlow executor23 = SharedCacheHolder.EXECUTOR;
                CarContext carContext4 = musicBrowseScreen.getCarContext();
                // The final flag is true only when the screen's mode is a ShuffleMode instance.
                SharedCacheHolder.scheduleRefresh(carContext4, song, musicBrowseScreen.songs, musicBrowseScreen.mode instanceof ShuffleMode);
                return;
            case 4:
                RadioScreen radioScreen = (RadioScreen) obj;
                RadioCategory radioCategory = (RadioCategory) arg;
                ScreenManager screenManager2 = radioScreen.getScreenManager();
                CarContext carContext5 = radioScreen.getCarContext();
                Objects.requireNonNull(carContext5);
                screenManager2.push(new RadioStationScreen(carContext5, radioCategory.getCategoryId(), radioCategory.getName(), radioCategory.getIconUrlText()));
                return;
            case 5:
                RadioFilterTemplate radioFilterTemplate = (RadioFilterTemplate) obj;
                String str = (String) arg;
                // The callback receives the string before the filter screen is popped off the
                // stack.
                radioFilterTemplate.callback.invoke(str);
                radioFilterTemplate.getScreenManager().pop();
                return;
            // Every code other than 0 to 5 lands here.
            default:
                ((RadioStationScreen) obj).playStation((RadioStation) arg);
                return;
        }
    }
    /**
     * Note the parameter order: target first, then argument, then the action code.
     */
    public ClickHandler2(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.target = obj;
        this.argument = obj2;
    }
}
