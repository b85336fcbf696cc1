package air.com.musclemotion.ui.anatomy.utils.core

/**
 * Equals π/2 minus 0.001, so it stays just below π/2.
 */
private val MAX_PHI = 1.5697963267948967
