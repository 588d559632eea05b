package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One function object covering seven calls. The kind field picks the call, and each call gets the
 * seven captured objects and flags.
 */
public final class ComposeContentLambda8 implements Function2 {
    // Selects which captured call invoke() performs
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Cases 1 to 5 pass flags with bit 1 set through updateChangedFlags; case 0 (the lambda's
     * restart) sets bit 1 after it. The default branch passes them unchanged.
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

    // The scaffold constructor is left out (README): it builds only the default kind (left out below);
    // _ScaffoldLayout$contentPadding$1$1 stands for material3's private
    // ScaffoldKt$ScaffoldLayout$contentPadding$1$1.
    // /**
    //  * Fixes kind to 6, which invoke handles in its default branch. In the argument list, flags
    //  * sits between snackbarHost and floatingActionButton, but it is stored apart from the objects.
    //  */
    // public ComposeContentLambda8(WindowInsets contentWindowInsets, Function2 topBar,
    //         Function2 bottomBar, Function2 snackbarHost, int flags,
    //         Function2 floatingActionButton, _ScaffoldLayout$contentPadding$1$1 snackbarHeight,
    //         Function2 content) {
    //     this.kind = 6;
    //     this.first = contentWindowInsets;
    //     this.second = topBar;
    //     this.third = bottomBar;
    //     this.fourth = snackbarHost;
    //     this.flags = flags;
    //     this.fifth = floatingActionButton;
    //     this.sixth = snackbarHeight;
    //     this.seventh = content;
    // }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 5 reaches the scaffold branch, so an unexpected kind fails on the
        // casts there rather than being ignored.
        switch (this.kind) {
            case 0:
                // Case 0 reads obj2 as an Integer, so a null obj2 throws on unboxing.
                int intValue = (Integer) obj2;
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 1:
                Channel2 channel = (Channel2) this.first;
                Function0 onClick = (Function0) this.second;
                FocusRequester onFocused = (FocusRequester) this.third;
                Function1 onKeyEvent = (Function1) this.fourth;
                Function0 onNavigateToRoot = (Function0) this.fifth;
                Function0 onEnterToNavBar = (Function0) this.sixth;
                Function0 onEnterToContent = (Function0) this.seventh;
                // Cases 1 to 5 ignore obj2 and always return Unit.INSTANCE.
                HomeScreenKt.liveTVChannelCard(channel, onClick, onFocused, onKeyEvent, onNavigateToRoot, onEnterToNavBar, onEnterToContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                List playlist = (List) this.first;
                Song currentSong = (Song) this.second;
                List tracks = (List) this.third;
                Function2 onSelectSong = (Function2) this.fourth;
                Function1 onKeyEvent2 = (Function1) this.fifth;
                Function0 onDown = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                MusicPlayerScreenKt.playlistPanel(playlist, currentSong, tracks, onSelectSong, onKeyEvent2, onDown, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                String categoryId = (String) this.first;
                Function2 onTrackClick = (Function2) this.second;
                Function1 onKeyEvent3 = (Function1) this.third;
                Function0 onBackToCategories = (Function0) this.fourth;
                Function0 onNavigateToRoot2 = (Function0) this.fifth;
                Function0 onEnterToContent2 = (Function0) this.sixth;
                MusicViewModel viewModel = (MusicViewModel) this.seventh;
                MusicScreenKt.categoryTracksContent(categoryId, onTrackClick, onKeyEvent3, onBackToCategories, onNavigateToRoot2, onEnterToContent2, viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Function2 onPlaySong = (Function2) this.first;
                Function1 onKeyEvent4 = (Function1) this.second;
                Function1 onSearchKeyEvent = (Function1) this.third;
                Function0 onExit = (Function0) this.fourth;
                Function0 onNavigateToRoot3 = (Function0) this.fifth;
                Function0 onEnterToContent3 = (Function0) this.sixth;
                MusicViewModel viewModel2 = (MusicViewModel) this.seventh;
                MusicSearchScreenKt.musicSearchContent(onPlaySong, onKeyEvent4, onSearchKeyEvent, onExit, onNavigateToRoot3, onEnterToContent3, viewModel2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                NavHostController api = (NavHostController) this.first;
                String theme = (String) this.second;
                String contentColor = (String) this.third;
                String secondaryColor = (String) this.fourth;
                List favoritesList = (List) this.fifth;
                RadioPlayerViewModel playerViewModel = (RadioPlayerViewModel) this.sixth;
                AdViewModel adViewModel = (AdViewModel) this.seventh;
                RadioPlayerScreenKt.RadioPlayerScreen(api, theme, contentColor, secondaryColor, favoritesList, playerViewModel, adViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // The default kind is left out (README): material3's private ScaffoldLayout measure
                // lambda (ScaffoldKt), which no public member reaches; nothing builds it.
                /*
                WindowInsets contentWindowInsets = (WindowInsets) this.first;
                Function2 topBar = (Function2) this.second;
                Function2 bottomBar = (Function2) this.third;
                Function2 snackbarHost = (Function2) this.fourth;
                Function2 floatingActionButton = (Function2) this.fifth;
                _ScaffoldLayout$contentPadding$1$1 snackbarHeight = (_ScaffoldLayout$contentPadding$1$1) this.sixth;
                Function2 content = (Function2) this.seventh;
                // This is the only branch that reads obj as a measure scope and obj2 as
                // constraints, and it returns the call's result instead of Unit.
                SubcomposeMeasureScope SubcomposeLayout = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                return ScaffoldKt.ZVZCp1erxFFIMsqYzk(contentWindowInsets, topBar, bottomBar, snackbarHost, this.flags, floatingActionButton, snackbarHeight, content, SubcomposeLayout, constraints);
                */
                return Unit.INSTANCE;
        }
    }
}
