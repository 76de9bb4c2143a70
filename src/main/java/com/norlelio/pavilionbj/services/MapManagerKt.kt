/*
 * Scale factor that MapManager applies to level sizes and shape points.
 */
@file:JvmName("MapManagerKt")

package com.norlelio.pavilionbj.services

const val MAP_SCALE = 3072f
