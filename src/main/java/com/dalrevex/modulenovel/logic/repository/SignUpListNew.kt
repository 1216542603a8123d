/*
 * Requests the sign-up list for p1, p2 and p3 from novelApi and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun signUpListNew(p1: Int, p2: Int, p3: Int) = with(NovelRepository) { novelApi.signUpListNew(p1, p2, p3).await() }
