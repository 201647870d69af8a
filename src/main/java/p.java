/**
 * Column class of the p_i column: GetEPT returns it there, and gui registers the 0..1 spinner
 * editor and renderer under it.
 */
class p {
}
