// Layer over the served library RxJava 2 (io.reactivex) under the shortened names the project's
// files use: each name stands for the library class.
package io.reactivex

/** Observable. */
typealias l_2<T> = Observable<T>

/** Observer. */
typealias r_2<T> = Observer<T>
