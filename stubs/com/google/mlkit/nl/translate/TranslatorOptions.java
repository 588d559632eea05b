// Stand-in for com.google.mlkit.nl.translate.TranslatorOptions (ML Kit translate), which no
// registry here serves: a source/target language pair. The project builds it with the two codes
// (its Builder inlined), so the stand-in's constructor takes them; equal pairs are equal keys.
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    public TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslatorOptions)) return false;
        TranslatorOptions other = (TranslatorOptions) o;
        return sourceLanguage.equals(other.sourceLanguage) && targetLanguage.equals(other.targetLanguage);
    }

    @Override
    public int hashCode() {
        return 31 * sourceLanguage.hashCode() + targetLanguage.hashCode();
    }
}
