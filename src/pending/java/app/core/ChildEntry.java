package app.core;

import kotlin.jvm.functions.Function4;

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
   public final NavNode getNode() {
      // Assumes the node built for this entry is a BackStackEntry2, as create returns.
      return (BackStackEntry2)super.getNode();
   }

   @Override
   public final NavNode create() {
      return new BackStackEntry2(this.owner, this.name);
   }
}
