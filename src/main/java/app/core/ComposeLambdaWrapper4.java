package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import cv.tvplus.analytics.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One restartable composable call held as a value. caseId picks which composable invoke calls, and
 * the shared Object slots hold different types in each case.
 */
public final class ComposeLambdaWrapper4 implements Function2 {

    /**
     * 0 calls albumDetailContent, 1 calls sectionContent, and 2, or any other value, calls
     * MainNavigation.
     */
    public final byte caseId;
    public final Object scope;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object stateHolder;
    public final Object modifier;
    public final Object alignment;
    public final Object content;
    public final Object extraArg;
    public final Object tailArg;
    /**
     * The changed and default bit masks from the original call, passed back unchanged apart from
     * the force bit set in invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Case 1. The text goes in stateHolder and the two functions in content and extraArg. invoke
     * reads the slots back in this layout.
     */
    public ComposeLambdaWrapper4(NavHostController scope,
                                 String text,
                                 Modifier modifier,
                                 Alignment alignment,
                                 Function1 firstTransform,
                                 Function1 secondTransform,
                                 Function1 thirdTransform,
                                 Function1 fourthTransform,
                                 Function2 firstFunction,
                                 Function2 secondFunction,
                                 Function1 lastTransform,
                                 int changedFlags,
                                 int defaultFlags) {
        caseId = 1;
        this.scope = scope;
        this.stateHolder = text;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstArg = firstTransform;
        this.secondArg = secondTransform;
        this.thirdArg = thirdTransform;
        this.fourthArg = fourthTransform;
        this.content = firstFunction;
        this.extraArg = secondFunction;
        this.tailArg = lastTransform;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Case 2. The colour Integer goes in content, the Long id in extraArg and the name in tailArg.
     * These boxed values may be null and are passed on as they are.
     */
    public ComposeLambdaWrapper4(NavHostController scope,
                       LoginViewModel loginViewModel,
                       AdViewModel adViewModel,
                       IpAddressProvider ipAddressProvider,
                       AnalyticsHelper analyticsHelper,
                       Integer initialTopBarBackgroundColorArgb,
                       Long collectionId,
                       String collectionName,
                       Function0 channelsLoadState,
                       Function0 moviesLoadState,
                       Function0 particlesLoadState,
                       int changedFlags,
                       int defaultFlags) {
        caseId = 2;
        this.scope = scope;
        this.firstArg = loginViewModel;
        this.secondArg = adViewModel;
        this.thirdArg = ipAddressProvider;
        this.fourthArg = analyticsHelper;
        this.content = initialTopBarBackgroundColorArgb;
        this.extraArg = collectionId;
        this.tailArg = collectionName;
        this.stateHolder = channelsLoadState;
        this.modifier = moviesLoadState;
        this.alignment = particlesLoadState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Case 0. The five factories fill stateHolder through extraArg, and the view model goes in
     * tailArg.
     */
    public ComposeLambdaWrapper4(final Function3 scope,
                                 final Function1 nodeInstance,
                                 final Function1 cellInstance,
                                 final Function1 controlInstance,
                                 final Function1 simContainerInstance,
                                 final Function0 cellValFn,
                                 final Function0 asChildValFn,
                                 final Function0 nodeRectFn,
                                 final Function0 bufValFn,
                                 final Function0 rectToBufFn,
                                 final MusicViewModel viewModel,
                                 final int changedFlags,
                                 final int defaultFlags) {
        caseId = 0;
        this.scope = scope;
        this.firstArg = nodeInstance;
        this.secondArg = cellInstance;
        this.thirdArg = controlInstance;
        this.fourthArg = simContainerInstance;
        this.stateHolder = cellValFn;
        this.modifier = asChildValFn;
        this.alignment = nodeRectFn;
        this.content = bufValFn;
        this.extraArg = rectToBufFn;
        this.tailArg = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        byte caseId = this.caseId;
        final Unit UNIT = Unit.INSTANCE;
        final int defaultFlags = this.defaultFlags;
        final int changedFlags = this.changedFlags;
        Object alignment = this.alignment;
        Object modifier = this.modifier;
        Object stateHolder = this.stateHolder;
        Object tailArg = this.tailArg;
        Object extraArg = this.extraArg;
        Object content = this.content;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object scope = this.scope;
        // Each branch casts the slots back to the types its constructor stored. Changing a
        // constructor's layout without its branch throws ClassCastException here.
        switch (caseId) {
            // Kind 0 is left out (README): MusicScreenKt.albumDetailContent is declared nowhere and its uses show only argument types; nothing builds kind 0.
            /*
            case 0 -> {
                Function3 instance = (Function3) scope;
                Function1 nodeInstance = (Function1) firstArg;
                Function1 cellInstance = (Function1) secondArg;
                Function1 controlInstance = (Function1) thirdArg;
                Function1 superTrapCell = (Function1) fourthArg;
                Function0 cellValFn = (Function0) stateHolder;
                Function0 asChildValFn = (Function0) modifier;
                Function0 nodeRectFn = (Function0) alignment;
                Function0 bufValFn = (Function0) content;
                Function0 rectToBufFn = (Function0) extraArg;
                MusicViewModel viewModel = (MusicViewModel) tailArg;
                Composer c = (Composer) composer;
                ((Integer) unused).intValue();
                // Setting bit 0 of changedFlags follows the Compose restart rule that makes the
                // re-run call execute its body instead of skipping.
                MusicScreenKt.albumDetailContent(instance, nodeInstance, cellInstance, controlInstance, superTrapCell, cellValFn, asChildValFn, nodeRectFn, bufValFn, rectToBufFn, viewModel, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                return UNIT;
            }
            */
            // Kind 1 is left out (README): SectionKt.sectionContent is declared nowhere and its uses show only argument types; nothing builds kind 1.
            /*
            case 1 -> {
                NavHostController w3CookieSink = (NavHostController) scope;
                String cellValFn = (String) stateHolder;
                Modifier asChildValFn = (Modifier) modifier;
                Alignment nodeRectFn = (Alignment) alignment;
                Function1 bufValFn = (Function1) firstArg;
                Function1 rectToBufFn = (Function1) secondArg;
                Function1 viewModel = (Function1) thirdArg;
                Function1 nodeContentOrigin = (Function1) fourthArg;
                Function2 instance = (Function2) content;
                Function2 nodeInstance = (Function2) extraArg;
                Function1 cellInstance = (Function1) tailArg;
                Composer composer2 = (Composer) composer;
                ((Integer) unused).intValue();
                SectionKt.sectionContent(w3CookieSink, cellValFn, asChildValFn, nodeRectFn, bufValFn, rectToBufFn, viewModel, nodeContentOrigin, instance, nodeInstance, cellInstance, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                return UNIT;
            }
            */
            // Any caseId other than 0 or 1 lands here, so only the case 2 constructor may produce
            // it.
            default -> {
                NavHostController w3CookieSink2 = (NavHostController) scope;
                LoginViewModel nodeInstance2 = (LoginViewModel) firstArg;
                AdViewModel cellInstance2 = (AdViewModel) secondArg;
                IpAddressProvider controlInstance2 = (IpAddressProvider) thirdArg;
                AnalyticsHelper superTrapCell2 = (AnalyticsHelper) fourthArg;
                Integer rectToBufFn2 = (Integer) content;
                Long viewModel2 = (Long) extraArg;
                String nodeContentOrigin2 = (String) tailArg;
                Function0 bufValFn2 = (Function0) stateHolder;
                Function0 rectToBufFn3 = (Function0) modifier;
                Function0 cellInstance3 = (Function0) alignment;
                Composer composer3 = (Composer) composer;
                ((Integer) unused).intValue();
                NavigationKtKt.CVTVNavigation(w3CookieSink2, nodeInstance2, cellInstance2, controlInstance2, superTrapCell2, rectToBufFn2, viewModel2, nodeContentOrigin2, bufValFn2, rectToBufFn3, cellInstance3, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                return UNIT;
            }
        }
    }
}
