package a.j.a.h

import a.j.a.e_2

import android.view.View

class a_2(@JvmField val y: View) : e_2(y)
