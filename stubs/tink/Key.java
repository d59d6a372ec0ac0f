// Stand-in for Tink's Key (a type only here).
package tink;

/**
 * Declares none of Tink Key's abstract getParameters, getIdRequirementOrNull or equalsKey.
 */
public abstract class Key {
}
