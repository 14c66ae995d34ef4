/*
 * Declares an empty open class that other classes can extend.
 */
package cn.nortebex.baselib.base

open class BaseBean
