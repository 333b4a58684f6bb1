package com.brabebex.ai.art.generator.views.activity.main

/**
 * The names the other-version screens call when they open over home; this version has no bottom
 * bar, so each is [MainActivity.enterSubScreen].
 */
fun MainActivity.hideBottomNavigation() = enterSubScreen()

fun MainActivity.hideNavigation() = enterSubScreen()

fun MainActivity.hideBottomBar() = enterSubScreen()

fun MainActivity.hideBottomNav() = enterSubScreen()

fun MainActivity.onDetailScreenOpened() = enterSubScreen()
