/*
 * The three styles that LineStyleHost.parseLineStyle maps names onto, ignoring case.
 */
package lines

enum class LineStyle {
    SOLID, DASHED, DOTTED
}
