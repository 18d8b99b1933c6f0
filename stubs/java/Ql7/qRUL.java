// Stand-in for the library runtime's unit type (no value): what the region lookup's callback returns.
package Ql7;

public final class qRUL {
    private qRUL() {
    }
}
