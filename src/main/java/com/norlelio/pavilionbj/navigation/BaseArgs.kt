/*
 * Maps an argument object to and from a Bundle by reflection, using each member property's name as
 * the key. toBundle stores every property, while fromBundle writes back only the mutable ones.
 */
package com.norlelio.pavilionbj.navigation

import android.os.Bundle
import java.io.Serializable
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

open class BaseArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Each value is cast to Serializable?, so a property holding anything else makes the cast
        // throw; nulls are stored as null.
        this::class.memberProperties.forEach { property ->
            bundle.putSerializable(
                property.name,
                property.getter.call(this) as Serializable?
            )
        }
        return bundle
    }

    fun fromBundle(bundle: Bundle) {
        this::class.memberProperties.forEach { property ->
            if (property is KMutableProperty<*>) {
                property.setter.call(
                    this,
                    bundle.get(property.name)
                )
            }
        }
    }

}
