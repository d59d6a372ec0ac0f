// Stand-in for Tink's primitive constructor registry entry (a type only here).
package app.media;

public class r42 {
}
