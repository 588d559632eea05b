/*
 * Supplies ViewModels by ignoring the requested class and the creation extras, so every request
 * yields a SavedStateHandlesVM.
 */
package app.core;

import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;

public final class DefaultComponentFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(KClass context, CreationExtras extras) {
        // A fresh instance is built on each call; nothing is cached or shared between requests.
        return new SavedStateHandlesVM();
    }
}
