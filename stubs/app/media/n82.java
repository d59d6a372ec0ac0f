// Stand-in for Tink's KeyData.KeyMaterialType (the one constant used).
package app.media;

public enum n82 {
    SYMMETRIC
}
