/*
 * Builds a navigation destination for one route whose screen content is a four-argument function,
 * producing a ComposeNavigator.Destination that pairs the given navigator with that function.
 */
package app.core;

import kotlin.jvm.functions.Function4;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDestinationBuilder;

import androidx.navigation.compose.ComposeNavigator;

public final class ChildEntry extends NavDestinationBuilder {
   public final Function4 name;
   public final ComposeNavigator owner;

   public ChildEntry(ComposeNavigator owner, String route, Function4 content) {
      super(owner, route);
      this.owner = owner;
      this.name = content;
   }

   @Override
   public final NavDestination build() {
      // Assumes the node built for this entry is a BackStackEntry2, as create returns.
      return (ComposeNavigator.Destination)super.build();
   }

   @Override
   public final NavDestination instantiateDestination() {
      // The base builder's build obtains its destination from this method, which is why the cast
      // in build holds.
      return new ComposeNavigator.Destination(this.owner, this.name);
   }
}
