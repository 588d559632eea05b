/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order: an owner provided through the composition local, an owner tagged on the current view or
 * one of its ancestors, and a context in the ContextWrapper chain that is itself an owner. It
 * returns null when all three searches miss.
 */
package app.core

import android.content.ContextWrapper
import android.view.View

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

import cv.tvplus.R

/**
 * Defaults to null, so getCurrentOnBackPressedDispatcherOwner falls back to its view and context
 * searches unless a caller provides an owner.
 */
@JvmField
val LocalOnBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
    compositionLocalOf { null }

@Composable
fun getCurrentOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
    val localOwner = LocalOnBackPressedDispatcherOwner.current
    if (localOwner != null) return localOwner

    // Fallback search in View hierarchy
    val localView = LocalView.current
    var view: View? = localView
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
        if (owner != null) return owner
        // The view walk also crosses to disjoint parents in the view tree, and the safe cast ends
        // the loop once a parent is not a View.
        view = view.getParentOrViewTreeDisjointParent() as? View
    }

    // Fallback search in ContextWrapper hierarchy
    val localContext = LocalContext.current
    var context = localContext
    // The context walk stops at the first context that is not a ContextWrapper, since only
    // wrappers expose a baseContext to step into.
    while (context is ContextWrapper) {
        if (context is OnBackPressedDispatcherOwner) return context
        context = context.baseContext
    }

    return null
}
