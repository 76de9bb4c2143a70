/*
 * Names five tabs as enum constants, TAB1 through TAB5.
 */
package com.norlelio.pavilionbj.models

enum class TABS {

	TAB1, TAB2, TAB3, TAB4, TAB5

}
