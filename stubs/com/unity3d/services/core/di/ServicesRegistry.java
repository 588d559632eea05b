// Stand-in for com.unity3d.services.core.di.ServicesRegistry, which no registry here serves.
package com.unity3d.services.core.di;

public class ServicesRegistry {
}
