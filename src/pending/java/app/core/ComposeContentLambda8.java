package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

/**
 * One function object covering seven calls. The kind field picks the call, and each call gets the
 * seven captured objects and flags.
 */
public final class ComposeContentLambda8 implements TwoArgFunction {
    // Selects which captured call invoke() performs
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Cases 1 to 5 pass flags with bit 1 set through updateChangedFlags. Case 0 and the default
     * branch pass them unchanged.
     */
    public final int flags;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The meaning of each object depends on b and must match the casts in invoke for that kind. A
     * mismatch throws ClassCastException only when invoke runs.
     */
    public ComposeContentLambda8(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.flags = i;
    }

    /**
     * Fixes kind to 6, which invoke handles in its default branch. In the argument list, flags
     * sits between snackbarHost and floatingActionButton, but it is stored apart from the objects.
     */
    public ComposeContentLambda8(WindowInsets contentWindowInsets, TwoArgFunction topBar,
            TwoArgFunction bottomBar, TwoArgFunction snackbarHost, int flags,
            TwoArgFunction floatingActionButton, _ScaffoldLayout$contentPadding$1$1 snackbarHeight,
            TwoArgFunction content) {
        this.kind = 6;
        this.first = contentWindowInsets;
        this.second = topBar;
        this.third = bottomBar;
        this.fourth = snackbarHost;
        this.flags = flags;
        this.fifth = floatingActionButton;
        this.sixth = snackbarHeight;
        this.seventh = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 5 reaches the scaffold branch, so an unexpected kind fails on the
        // casts there rather than being ignored.
        switch (this.kind) {
            case 0:
                // Case 0 reads obj2 as an Integer, so a null obj2 throws on unboxing.
                int intValue = (Integer) obj2;
                return ComposableLambdaImpl.EygNpP5QQLZqvsQ7ZA((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.flags, (Composer) obj, intValue);
            case 1:
                Channel2 channel = (Channel2) this.first;
                NodeFactory onClick = (NodeFactory) this.second;
                FocusRequester onFocused = (FocusRequester) this.third;
                KeyEventHandler3 onKeyEvent = (KeyEventHandler3) this.fourth;
                NodeFactory onNavigateToRoot = (NodeFactory) this.fifth;
                NodeFactory onEnterToNavBar = (NodeFactory) this.sixth;
                NodeFactory onEnterToContent = (NodeFactory) this.seventh;
                // Cases 1 to 5 ignore obj2 and always return UnitValue.INSTANCE.
                HomeScreenKt.liveTVChannelCard(channel, onClick, onFocused, onKeyEvent, onNavigateToRoot, onEnterToNavBar, onEnterToContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                List playlist = (List) this.first;
                Song currentSong = (Song) this.second;
                List tracks = (List) this.third;
                TwoArgFunction onSelectSong = (TwoArgFunction) this.fourth;
                KeyEventHandler3 onKeyEvent2 = (KeyEventHandler3) this.fifth;
                NodeFactory onDown = (NodeFactory) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                MusicPlayerScreenKt.playlistPanel(playlist, currentSong, tracks, onSelectSong, onKeyEvent2, onDown, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                String categoryId = (String) this.first;
                TwoArgFunction onTrackClick = (TwoArgFunction) this.second;
                KeyEventHandler3 onKeyEvent3 = (KeyEventHandler3) this.third;
                NodeFactory onBackToCategories = (NodeFactory) this.fourth;
                NodeFactory onNavigateToRoot2 = (NodeFactory) this.fifth;
                NodeFactory onEnterToContent2 = (NodeFactory) this.sixth;
                MusicViewModel viewModel = (MusicViewModel) this.seventh;
                MusicScreenKt.categoryTracksContent(categoryId, onTrackClick, onKeyEvent3, onBackToCategories, onNavigateToRoot2, onEnterToContent2, viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 4:
                TwoArgFunction onPlaySong = (TwoArgFunction) this.first;
                KeyEventHandler3 onKeyEvent4 = (KeyEventHandler3) this.second;
                KeyEventHandler3 onSearchKeyEvent = (KeyEventHandler3) this.third;
                NodeFactory onExit = (NodeFactory) this.fourth;
                NodeFactory onNavigateToRoot3 = (NodeFactory) this.fifth;
                NodeFactory onEnterToContent3 = (NodeFactory) this.sixth;
                MusicViewModel viewModel2 = (MusicViewModel) this.seventh;
                MusicSearchScreenKt.musicSearchContent(onPlaySong, onKeyEvent4, onSearchKeyEvent, onExit, onNavigateToRoot3, onEnterToContent3, viewModel2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 5:
                ApiClient api = (ApiClient) this.first;
                String theme = (String) this.second;
                String contentColor = (String) this.third;
                String secondaryColor = (String) this.fourth;
                List favoritesList = (List) this.fifth;
                RadioPlayerViewModel playerViewModel = (RadioPlayerViewModel) this.sixth;
                AdViewModel adViewModel = (AdViewModel) this.seventh;
                RadioPlayerScreenKt.RadioPlayerScreen(api, theme, contentColor, secondaryColor, favoritesList, playerViewModel, adViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                WindowInsets contentWindowInsets = (WindowInsets) this.first;
                TwoArgFunction topBar = (TwoArgFunction) this.second;
                TwoArgFunction bottomBar = (TwoArgFunction) this.third;
                TwoArgFunction snackbarHost = (TwoArgFunction) this.fourth;
                TwoArgFunction floatingActionButton = (TwoArgFunction) this.fifth;
                _ScaffoldLayout$contentPadding$1$1 snackbarHeight = (_ScaffoldLayout$contentPadding$1$1) this.sixth;
                TwoArgFunction content = (TwoArgFunction) this.seventh;
                // This is the only branch that reads obj as a measure scope and obj2 as
                // constraints, and it returns the call's result instead of UnitValue.
                SubcomposeMeasureScope SubcomposeLayout = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                return ScaffoldKt.ZVZCp1erxFFIMsqYzk(contentWindowInsets, topBar, bottomBar, snackbarHost, this.flags, floatingActionButton, snackbarHeight, content, SubcomposeLayout, constraints);
        }
    }
}
