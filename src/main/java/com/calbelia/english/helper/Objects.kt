/*
 * Defines the app's data shapes and fixed lists. Word entries carry a category key and a favorite
 * flag, ContentData bundles an optional image, title and word list with a display type, and the
 * companion holds the ordered category list and a character set.
 */
package com.calbelia.english.helper

class Objects {
    /**
     * In this list, name holds the short key such as "c1" and categoryName holds the display
     * label, not the other way round.
     */
    data class Category(
        val name: String,
        val categoryName: String,
    )

    /**
     * displayType falls back to DisplayType.PagerView only when the argument is omitted. An
     * explicit null still stores null.
     */
    data class ContentData(
        val image: Int?,
        val title: String?,
        val list: ArrayList<Word>?,
        val displayType: DisplayType? = DisplayType.PagerView
    )

    /**
     * isFavorite is the only var in these classes, so a Word's favorite state can change in place
     * after creation.
     */
    data class Word(
        val categoryName: String?,
        val ar: String?,
        val en: String?,
        var isFavorite: Boolean?
    )

    companion object {
        /**
         * Holds 30 entries, keyed "c1" through "c30" in this order.
         */
        val categories = listOf<Category>(
            Category("c1", "الضمائر"),
            Category("c2", "الضمائر المتصلة"),
            Category("c3", "الملكية"),
            Category("c4", "زمن الماضي"),
            Category("c5", "زمن المستقبل"),
            Category("c6", "ادوات الاستفهام"),
            Category("c7", "الافعال"),
            Category("c8", "ادوات النفي"),
            Category("c9", "ادوات المقارنة"),
            Category("c10", "حروف الجر"),
            Category("c11", "الحالة"),
            Category("c12", "الاكل"),
            Category("c13", "الارقام"),
            Category("c14", "الايام و الوقت"),
            Category("c15", "الالوان"),
            Category("c16", "حالة الجو"),
            Category("c17", "الملابس"),
            Category("c18", "الحيوانات"),
            Category("c19", "المهن"),
            Category("c20", "اجزاء الجسم"),
            Category("c21", "العائلة و الاهل"),
            Category("c22", "الصفات"),
            Category("c23", "الاتجاهات"),
            Category("c24", "الاماكن و البيت"),
            Category("c25", "المدرسة"),
            Category("c26", "التسوق"),
            Category("c27", "السفر"),
            Category("c28", "عبارات شائعة"),
            Category("c29", "الامر"),
            Category("c30", "الكينونة")
        )

        /**
         * Holds the 26 lowercase Latin letters followed by the ten digits, 36 characters in all.
         */
        const val alphabets: String = "abcdefghijklmnopqrstuvwxyz0123456789"
    }
}
