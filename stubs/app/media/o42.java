// Stand-in for Tink's key serializer registry entry (a type only here).
package app.media;

public class o42 {
}
