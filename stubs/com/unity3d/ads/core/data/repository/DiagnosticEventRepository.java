// Stand-in for com.unity3d.ads.core.data.repository.DiagnosticEventRepository, which no registry here serves.
package com.unity3d.ads.core.data.repository;

public class DiagnosticEventRepository {
}
