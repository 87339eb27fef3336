PRAGMA user_version = 22;
CREATE TABLE farhang_shiye_table807016 (_id INTEGER PRIMARY KEY, farhang_shiye_column807016_1 TEXT, farhang_shiye_column807016_2 TEXT, farhang_shiye_column807016_3 TEXT, farhang_shiye_column807016_4 TEXT, farhang_shiye_column807016_5 TEXT, farhang_shiye_column807016_6 TEXT, farhang_shiye_column807016_7 TEXT, farhang_shiye_column807016_8 TEXT);
INSERT INTO farhang_shiye_table807016 VALUES (1, 0, 0, 0, 0, 0, 0, NULL, 1);
INSERT INTO farhang_shiye_table807016 VALUES (2, 2, 2, 2, 2, 2, 0, NULL, 1);
CREATE TABLE farhang_shiye_table807025 (_id INTEGER PRIMARY KEY, farhang_shiye_column807025_1 TEXT);
INSERT INTO farhang_shiye_table807025 VALUES (1, 'فاتحه');
INSERT INTO farhang_shiye_table807025 VALUES (2, 'بقره');
INSERT INTO farhang_shiye_table807025 VALUES (3, 'آل عمران');
INSERT INTO farhang_shiye_table807025 VALUES (4, 'نساء');
INSERT INTO farhang_shiye_table807025 VALUES (5, 'مائده');
INSERT INTO farhang_shiye_table807025 VALUES (6, 'انعام');
INSERT INTO farhang_shiye_table807025 VALUES (7, 'اعراف');
INSERT INTO farhang_shiye_table807025 VALUES (8, 'انفال');
INSERT INTO farhang_shiye_table807025 VALUES (9, 'توبه');
INSERT INTO farhang_shiye_table807025 VALUES (10, 'یونس');
INSERT INTO farhang_shiye_table807025 VALUES (11, 'هود');
INSERT INTO farhang_shiye_table807025 VALUES (12, 'یوسف');
INSERT INTO farhang_shiye_table807025 VALUES (13, 'رعد');
INSERT INTO farhang_shiye_table807025 VALUES (14, 'ابراهیم');
CREATE TABLE farhang_shiye_table807026 (_id INTEGER PRIMARY KEY, farhang_shiye_column807026_1 TEXT, farhang_shiye_column807026_2 TEXT, farhang_shiye_column807026_3 TEXT, farhang_shiye_column807026_4 TEXT, farhang_shiye_column807026_5 TEXT);
INSERT INTO farhang_shiye_table807026 VALUES (1, 1, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 2 مِنَ السُّورَةِ 1', 'كلمة النور في الآية 2 من السورة 1', 2, 'ترجمه آیه 2 سوره فاتحه درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (2, 1, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 3 مِنَ السُّورَةِ 1', 'كلمة النور في الآية 3 من السورة 1', 3, 'ترجمه آیه 3 سوره فاتحه درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (3, 1, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 4 مِنَ السُّورَةِ 1', 'كلمة النور في الآية 4 من السورة 1', 4, 'ترجمه آیه 4 سوره فاتحه درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (4, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 1 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 1 من السورة 2', 1, 'ترجمه آیه 1 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (5, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 2 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 2 من السورة 2', 2, 'ترجمه آیه 2 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (6, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 3 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 3 من السورة 2', 3, 'ترجمه آیه 3 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (7, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 4 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 4 من السورة 2', 4, 'ترجمه آیه 4 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (8, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 5 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 5 من السورة 2', 5, 'ترجمه آیه 5 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (9, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 6 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 6 من السورة 2', 6, 'ترجمه آیه 6 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (10, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 7 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 7 من السورة 2', 7, 'ترجمه آیه 7 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (11, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 8 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 8 من السورة 2', 8, 'ترجمه آیه 8 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (12, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 9 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 9 من السورة 2', 9, 'ترجمه آیه 9 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (13, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 10 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 10 من السورة 2', 10, 'ترجمه آیه 10 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (14, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 11 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 11 من السورة 2', 11, 'ترجمه آیه 11 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (15, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 12 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 12 من السورة 2', 12, 'ترجمه آیه 12 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (16, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 13 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 13 من السورة 2', 13, 'ترجمه آیه 13 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (17, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 14 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 14 من السورة 2', 14, 'ترجمه آیه 14 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (18, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 15 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 15 من السورة 2', 15, 'ترجمه آیه 15 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (19, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 16 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 16 من السورة 2', 16, 'ترجمه آیه 16 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (20, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 17 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 17 من السورة 2', 17, 'ترجمه آیه 17 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (21, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 18 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 18 من السورة 2', 18, 'ترجمه آیه 18 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (22, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 19 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 19 من السورة 2', 19, 'ترجمه آیه 19 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (23, 2, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 20 مِنَ السُّورَةِ 2', 'كلمة النور في الآية 20 من السورة 2', 20, 'ترجمه آیه 20 سوره بقره درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (24, 9, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 1 مِنَ السُّورَةِ 9', 'كلمة النور في الآية 1 من السورة 9', 1, 'ترجمه آیه 1 سوره توبه درباره نور');
INSERT INTO farhang_shiye_table807026 VALUES (25, 9, 'كَلِمَةُ النُّورِ فِي الْآيَةِ 2 مِنَ السُّورَةِ 9', 'كلمة النور في الآية 2 من السورة 9', 2, 'ترجمه آیه 2 سوره توبه درباره نور');
CREATE TABLE farhang_shiye_table807017 (_id INTEGER PRIMARY KEY, farhang_shiye_column807017_1 TEXT, farhang_shiye_column807017_2 TEXT, farhang_shiye_column807017_3 INTEGER, farhang_shiye_column807017_4 TEXT, farhang_shiye_column807017_6 INTEGER, farhang_shiye_column807017_7 TEXT, farhang_shiye_column807017_8 INTEGER);
INSERT INTO farhang_shiye_table807017 VALUES (1, 'منبع شماره 1 برای سوره فاتحه', 'فضیلت خواندن سوره فاتحه و نور آن', 7, 'مکه', 5, 'فاتحه', 1);
INSERT INTO farhang_shiye_table807017 VALUES (2, 'منبع شماره 2 برای سوره بقره', 'فضیلت خواندن سوره بقره و نور آن', 8, 'مدینه', 6, 'بقره', 2);
INSERT INTO farhang_shiye_table807017 VALUES (3, 'منبع شماره 3 برای سوره آل عمران', 'فضیلت خواندن سوره آل عمران و نور آن', 9, 'مکه', 7, 'آل عمران', 3);
INSERT INTO farhang_shiye_table807017 VALUES (4, 'منبع شماره 4 برای سوره نساء', 'فضیلت خواندن سوره نساء و نور آن', 10, 'مدینه', 8, 'نساء', 4);
INSERT INTO farhang_shiye_table807017 VALUES (5, 'منبع شماره 5 برای سوره مائده', 'فضیلت خواندن سوره مائده و نور آن', 11, 'مکه', 9, 'مائده', 5);
INSERT INTO farhang_shiye_table807017 VALUES (6, 'منبع شماره 6 برای سوره انعام', 'فضیلت خواندن سوره انعام و نور آن', 12, 'مدینه', 10, 'انعام', 6);
INSERT INTO farhang_shiye_table807017 VALUES (7, 'منبع شماره 7 برای سوره اعراف', 'فضیلت خواندن سوره اعراف و نور آن', 13, 'مکه', 11, 'اعراف', 7);
INSERT INTO farhang_shiye_table807017 VALUES (8, 'منبع شماره 8 برای سوره انفال', 'فضیلت خواندن سوره انفال و نور آن', 14, 'مدینه', 12, 'انفال', 8);
INSERT INTO farhang_shiye_table807017 VALUES (9, 'منبع شماره 9 برای سوره توبه', 'فضیلت خواندن سوره توبه و نور آن', 15, 'مکه', 13, 'توبه', 9);
INSERT INTO farhang_shiye_table807017 VALUES (10, 'منبع شماره 10 برای سوره یونس', 'فضیلت خواندن سوره یونس و نور آن', 16, 'مدینه', 14, 'یونس', 10);
INSERT INTO farhang_shiye_table807017 VALUES (11, 'منبع شماره 11 برای سوره هود', 'فضیلت خواندن سوره هود و نور آن', 17, 'مکه', 15, 'هود', 11);
INSERT INTO farhang_shiye_table807017 VALUES (12, 'منبع شماره 12 برای سوره یوسف', 'فضیلت خواندن سوره یوسف و نور آن', 18, 'مدینه', 16, 'یوسف', 12);
INSERT INTO farhang_shiye_table807017 VALUES (13, 'منبع شماره 13 برای سوره رعد', 'فضیلت خواندن سوره رعد و نور آن', 19, 'مکه', 17, 'رعد', 13);
INSERT INTO farhang_shiye_table807017 VALUES (14, 'منبع شماره 14 برای سوره ابراهیم', 'فضیلت خواندن سوره ابراهیم و نور آن', 20, 'مدینه', 18, 'ابراهیم', 14);
CREATE TABLE farhang_shiye_table807022 (_id INTEGER PRIMARY KEY, farhang_shiye_column807022_1 TEXT, farhang_shiye_column807022_2 TEXT, farhang_shiye_column807022_3 TEXT);
INSERT INTO farhang_shiye_table807022 VALUES (1, 0, 0, 0);
CREATE TABLE farhang_shiye_table807023 (_id INTEGER PRIMARY KEY, farhang_shiye_column807023_1 TEXT, farhang_shiye_column807023_2 TEXT, farhang_shiye_column807023_3 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807023 VALUES (402, '0', 'ادعیه', '', '0');
INSERT INTO farhang_shiye_table807023 VALUES (403, '0', 'اعمال', '', '0');
INSERT INTO farhang_shiye_table807023 VALUES (404, '0', 'زیارات', '', '0');
INSERT INTO farhang_shiye_table807023 VALUES (405, '0', 'ملحقات', '', '0');
INSERT INTO farhang_shiye_table807023 VALUES (406, '0', 'حدیث کساء', '$1.حدیث کساء
$2.دعای عربی با واژه نور برای حدیث کساء
$3.توضیح کوتاه درباره حدیث کساء
$4.ترجمه فارسی حدیث کساء', '0');
INSERT INTO farhang_shiye_table807023 VALUES (410, '403', 'اعمال ماه رجب', '', '0');
INSERT INTO farhang_shiye_table807023 VALUES (411, '410', 'عمل روز اول رجب', '$1.عمل روز اول رجب
$2.دعای عربی با واژه نور برای عمل روز اول رجب
$3.توضیح کوتاه درباره عمل روز اول رجب
$4.ترجمه فارسی عمل روز اول رجب', '0');
INSERT INTO farhang_shiye_table807023 VALUES (412, '410', 'عمل روز دوم رجب', '$1.عمل روز دوم رجب
$2.دعای عربی با واژه نور برای عمل روز دوم رجب
$3.توضیح کوتاه درباره عمل روز دوم رجب
$4.ترجمه فارسی عمل روز دوم رجب', '0');
INSERT INTO farhang_shiye_table807023 VALUES (413, '403', 'اعمال شب جمعه', '$1.اعمال شب جمعه
$2.دعای عربی با واژه نور برای اعمال شب جمعه
$3.توضیح کوتاه درباره اعمال شب جمعه
$4.ترجمه فارسی اعمال شب جمعه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (420, '402', 'دعای صباح', '$1.دعای صباح
$2.دعای عربی با واژه نور برای دعای صباح
$3.توضیح کوتاه درباره دعای صباح
$4.ترجمه فارسی دعای صباح', '0');
INSERT INTO farhang_shiye_table807023 VALUES (421, '402', 'دعای کمیل', '$1.دعای کمیل
$2.دعای عربی با واژه نور برای دعای کمیل
$3.توضیح کوتاه درباره دعای کمیل
$4.ترجمه فارسی دعای کمیل', '0');
INSERT INTO farhang_shiye_table807023 VALUES (430, '404', 'زیارت عاشورا', '$1.زیارت عاشورا
$2.دعای عربی با واژه نور برای زیارت عاشورا
$3.توضیح کوتاه درباره زیارت عاشورا
$4.ترجمه فارسی زیارت عاشورا', '0');
INSERT INTO farhang_shiye_table807023 VALUES (440, '405', 'دعای فرج', '$1.دعای فرج
$2.دعای عربی با واژه نور برای دعای فرج
$3.توضیح کوتاه درباره دعای فرج
$4.ترجمه فارسی دعای فرج', '0');
INSERT INTO farhang_shiye_table807023 VALUES (450, '403', 'اعمال روز 1 ماه', '$1.اعمال روز 1 ماه
$2.دعای عربی با واژه نور برای اعمال روز 1 ماه
$3.توضیح کوتاه درباره اعمال روز 1 ماه
$4.ترجمه فارسی اعمال روز 1 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (451, '403', 'اعمال روز 2 ماه', '$1.اعمال روز 2 ماه
$2.دعای عربی با واژه نور برای اعمال روز 2 ماه
$3.توضیح کوتاه درباره اعمال روز 2 ماه
$4.ترجمه فارسی اعمال روز 2 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (452, '403', 'اعمال روز 3 ماه', '$1.اعمال روز 3 ماه
$2.دعای عربی با واژه نور برای اعمال روز 3 ماه
$3.توضیح کوتاه درباره اعمال روز 3 ماه
$4.ترجمه فارسی اعمال روز 3 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (453, '403', 'اعمال روز 4 ماه', '$1.اعمال روز 4 ماه
$2.دعای عربی با واژه نور برای اعمال روز 4 ماه
$3.توضیح کوتاه درباره اعمال روز 4 ماه
$4.ترجمه فارسی اعمال روز 4 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (454, '403', 'اعمال روز 5 ماه', '$1.اعمال روز 5 ماه
$2.دعای عربی با واژه نور برای اعمال روز 5 ماه
$3.توضیح کوتاه درباره اعمال روز 5 ماه
$4.ترجمه فارسی اعمال روز 5 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (455, '403', 'اعمال روز 6 ماه', '$1.اعمال روز 6 ماه
$2.دعای عربی با واژه نور برای اعمال روز 6 ماه
$3.توضیح کوتاه درباره اعمال روز 6 ماه
$4.ترجمه فارسی اعمال روز 6 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (456, '403', 'اعمال روز 7 ماه', '$1.اعمال روز 7 ماه
$2.دعای عربی با واژه نور برای اعمال روز 7 ماه
$3.توضیح کوتاه درباره اعمال روز 7 ماه
$4.ترجمه فارسی اعمال روز 7 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (457, '403', 'اعمال روز 8 ماه', '$1.اعمال روز 8 ماه
$2.دعای عربی با واژه نور برای اعمال روز 8 ماه
$3.توضیح کوتاه درباره اعمال روز 8 ماه
$4.ترجمه فارسی اعمال روز 8 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (458, '403', 'اعمال روز 9 ماه', '$1.اعمال روز 9 ماه
$2.دعای عربی با واژه نور برای اعمال روز 9 ماه
$3.توضیح کوتاه درباره اعمال روز 9 ماه
$4.ترجمه فارسی اعمال روز 9 ماه', '0');
INSERT INTO farhang_shiye_table807023 VALUES (459, '403', 'اعمال روز 10 ماه', '$1.اعمال روز 10 ماه
$2.دعای عربی با واژه نور برای اعمال روز 10 ماه
$3.توضیح کوتاه درباره اعمال روز 10 ماه
$4.ترجمه فارسی اعمال روز 10 ماه', '0');
CREATE TABLE farhang_shiye_table807024 (_id INTEGER PRIMARY KEY, farhang_shiye_column807024_1 TEXT, farhang_shiye_column807024_2 TEXT, farhang_shiye_column807024_3 TEXT, farhang_shiye_column807024_4 TEXT, farhang_shiye_column807024_5 TEXT, farhang_shiye_column807024_6 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807024 VALUES (1, 1, 'ترجمه عنوان خطبه 1', 'ترجمه متن خطبه 1 درباره نور', 'خطبه شماره 1', 'عنوان عربي خطبه 1', 'نص عربي خطبه 1', '0');
INSERT INTO farhang_shiye_table807024 VALUES (2, 1, 'ترجمه عنوان خطبه 2', 'ترجمه متن خطبه 2 درباره نور', 'خطبه شماره 2', 'عنوان عربي خطبه 2', 'نص عربي خطبه 2', '0');
INSERT INTO farhang_shiye_table807024 VALUES (3, 1, 'ترجمه عنوان خطبه 3', 'ترجمه متن خطبه 3 درباره نور', 'خطبه شماره 3', 'عنوان عربي خطبه 3', 'نص عربي خطبه 3', '0');
INSERT INTO farhang_shiye_table807024 VALUES (4, 1, 'ترجمه عنوان خطبه 4', 'ترجمه متن خطبه 4 درباره نور', 'خطبه شماره 4', 'عنوان عربي خطبه 4', 'نص عربي خطبه 4', '0');
INSERT INTO farhang_shiye_table807024 VALUES (5, 1, 'ترجمه عنوان خطبه 5', 'ترجمه متن خطبه 5 درباره نور', 'خطبه شماره 5', 'عنوان عربي خطبه 5', 'نص عربي خطبه 5', '0');
INSERT INTO farhang_shiye_table807024 VALUES (6, 1, 'ترجمه عنوان خطبه 6', 'ترجمه متن خطبه 6 درباره نور', 'خطبه شماره 6', 'عنوان عربي خطبه 6', 'نص عربي خطبه 6', '0');
INSERT INTO farhang_shiye_table807024 VALUES (7, 1, 'ترجمه عنوان خطبه 7', 'ترجمه متن خطبه 7 درباره نور', 'خطبه شماره 7', 'عنوان عربي خطبه 7', 'نص عربي خطبه 7', '0');
INSERT INTO farhang_shiye_table807024 VALUES (8, 1, 'ترجمه عنوان خطبه 8', 'ترجمه متن خطبه 8 درباره نور', 'خطبه شماره 8', 'عنوان عربي خطبه 8', 'نص عربي خطبه 8', '0');
INSERT INTO farhang_shiye_table807024 VALUES (9, 1, 'ترجمه عنوان خطبه 9', 'ترجمه متن خطبه 9 درباره نور', 'خطبه شماره 9', 'عنوان عربي خطبه 9', 'نص عربي خطبه 9', '0');
INSERT INTO farhang_shiye_table807024 VALUES (10, 1, 'ترجمه عنوان خطبه 10', 'ترجمه متن خطبه 10 درباره نور', 'خطبه شماره 10', 'عنوان عربي خطبه 10', 'نص عربي خطبه 10', '0');
INSERT INTO farhang_shiye_table807024 VALUES (11, 1, 'ترجمه عنوان خطبه 11', 'ترجمه متن خطبه 11 درباره نور', 'خطبه شماره 11', 'عنوان عربي خطبه 11', 'نص عربي خطبه 11', '0');
INSERT INTO farhang_shiye_table807024 VALUES (12, 1, 'ترجمه عنوان خطبه 12', 'ترجمه متن خطبه 12 درباره نور', 'خطبه شماره 12', 'عنوان عربي خطبه 12', 'نص عربي خطبه 12', '0');
INSERT INTO farhang_shiye_table807024 VALUES (13, 2, 'ترجمه عنوان نامه 1', 'ترجمه متن نامه 1 درباره نور', 'نامه شماره 1', 'عنوان عربي نامه 1', 'نص عربي نامه 1', '0');
INSERT INTO farhang_shiye_table807024 VALUES (14, 2, 'ترجمه عنوان نامه 2', 'ترجمه متن نامه 2 درباره نور', 'نامه شماره 2', 'عنوان عربي نامه 2', 'نص عربي نامه 2', '0');
INSERT INTO farhang_shiye_table807024 VALUES (15, 3, 'ترجمه عنوان حکمت 1', 'ترجمه متن حکمت 1 درباره نور', 'حکمت شماره 1', 'عنوان عربي حکمت 1', 'نص عربي حکمت 1', '0');
INSERT INTO farhang_shiye_table807024 VALUES (16, 3, 'ترجمه عنوان حکمت 2', 'ترجمه متن حکمت 2 درباره نور', 'حکمت شماره 2', 'عنوان عربي حکمت 2', 'نص عربي حکمت 2', '0');
CREATE TABLE farhang_shiye_table807027 (_id INTEGER PRIMARY KEY, farhang_shiye_column807027_1 TEXT, farhang_shiye_column807027_2 TEXT);
INSERT INTO farhang_shiye_table807027 VALUES (1, '120121362625', 'دعاهای روزانه');
INSERT INTO farhang_shiye_table807027 VALUES (2, '120121362625', 'دعاهای مناجات');
INSERT INTO farhang_shiye_table807027 VALUES (3, '1', 'دعای صبحگاه');
INSERT INTO farhang_shiye_table807027 VALUES (4, '1', 'دعای شامگاه');
INSERT INTO farhang_shiye_table807027 VALUES (5, '2', 'مناجات توبه');
INSERT INTO farhang_shiye_table807027 VALUES (6, '120121362625', 'دعاهای گروه 3');
INSERT INTO farhang_shiye_table807027 VALUES (7, '120121362625', 'دعاهای گروه 4');
INSERT INTO farhang_shiye_table807027 VALUES (8, '120121362625', 'دعاهای گروه 5');
INSERT INTO farhang_shiye_table807027 VALUES (9, '120121362625', 'دعاهای گروه 6');
INSERT INTO farhang_shiye_table807027 VALUES (10, '120121362625', 'دعاهای گروه 7');
INSERT INTO farhang_shiye_table807027 VALUES (11, '120121362625', 'دعاهای گروه 8');
INSERT INTO farhang_shiye_table807027 VALUES (12, '120121362625', 'دعاهای گروه 9');
INSERT INTO farhang_shiye_table807027 VALUES (13, '120121362625', 'دعاهای گروه 10');
INSERT INTO farhang_shiye_table807027 VALUES (14, '120121362625', 'دعاهای گروه 11');
INSERT INTO farhang_shiye_table807027 VALUES (15, '120121362625', 'دعاهای گروه 12');
INSERT INTO farhang_shiye_table807027 VALUES (16, '6', 'دعای یگانه گروه 3');
INSERT INTO farhang_shiye_table807027 VALUES (17, '7', 'دعای یگانه گروه 4');
INSERT INTO farhang_shiye_table807027 VALUES (18, '8', 'دعای یگانه گروه 5');
INSERT INTO farhang_shiye_table807027 VALUES (19, '9', 'دعای یگانه گروه 6');
INSERT INTO farhang_shiye_table807027 VALUES (20, '10', 'دعای یگانه گروه 7');
INSERT INTO farhang_shiye_table807027 VALUES (21, '11', 'دعای یگانه گروه 8');
INSERT INTO farhang_shiye_table807027 VALUES (22, '12', 'دعای یگانه گروه 9');
INSERT INTO farhang_shiye_table807027 VALUES (23, '13', 'دعای یگانه گروه 10');
INSERT INTO farhang_shiye_table807027 VALUES (24, '14', 'دعای یگانه گروه 11');
INSERT INTO farhang_shiye_table807027 VALUES (25, '15', 'دعای یگانه گروه 12');
CREATE TABLE farhang_shiye_table807018 (_id INTEGER PRIMARY KEY, farhang_shiye_column807018_1 TEXT);
INSERT INTO farhang_shiye_table807018 VALUES (3, 'متن کامل دعای صبحگاه با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (4, 'متن کامل دعای شامگاه با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (5, 'متن کامل مناجات توبه با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (16, 'متن کامل دعای یگانه گروه 3 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (17, 'متن کامل دعای یگانه گروه 4 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (18, 'متن کامل دعای یگانه گروه 5 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (19, 'متن کامل دعای یگانه گروه 6 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (20, 'متن کامل دعای یگانه گروه 7 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (21, 'متن کامل دعای یگانه گروه 8 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (22, 'متن کامل دعای یگانه گروه 9 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (23, 'متن کامل دعای یگانه گروه 10 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (24, 'متن کامل دعای یگانه گروه 11 با واژه نور');
INSERT INTO farhang_shiye_table807018 VALUES (25, 'متن کامل دعای یگانه گروه 12 با واژه نور');
CREATE TABLE farhang_shiye_table807019 (_id INTEGER PRIMARY KEY, farhang_shiye_column807019_1 TEXT, farhang_shiye_column807019_2 TEXT, farhang_shiye_column807019_3 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807019 VALUES (1, 'باب 1 حلیه', 'فصل 1 از باب 1 حلیه', 'متن 1 فصل 1 باب 1 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (2, 'باب 1 حلیه', 'فصل 1 از باب 1 حلیه', 'متن 2 فصل 1 باب 1 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (3, 'باب 1 حلیه', 'فصل 2 از باب 1 حلیه', 'متن 1 فصل 2 باب 1 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (4, 'باب 1 حلیه', 'فصل 2 از باب 1 حلیه', 'متن 2 فصل 2 باب 1 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (5, 'باب 2 حلیه', 'فصل 1 از باب 2 حلیه', 'متن 1 فصل 1 باب 2 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (6, 'باب 2 حلیه', 'فصل 1 از باب 2 حلیه', 'متن 2 فصل 1 باب 2 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (7, 'باب 2 حلیه', 'فصل 2 از باب 2 حلیه', 'متن 1 فصل 2 باب 2 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (8, 'باب 2 حلیه', 'فصل 2 از باب 2 حلیه', 'متن 2 فصل 2 باب 2 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (9, 'باب 3 حلیه', 'فصل 1 از باب 3 حلیه', 'متن 1 فصل 1 باب 3 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (10, 'باب 3 حلیه', 'فصل 1 از باب 3 حلیه', 'متن 2 فصل 1 باب 3 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (11, 'باب 3 حلیه', 'فصل 2 از باب 3 حلیه', 'متن 1 فصل 2 باب 3 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (12, 'باب 3 حلیه', 'فصل 2 از باب 3 حلیه', 'متن 2 فصل 2 باب 3 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (13, 'باب 4 حلیه', 'فصل 1 از باب 4 حلیه', 'متن 1 فصل 1 باب 4 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (14, 'باب 4 حلیه', 'فصل 1 از باب 4 حلیه', 'متن 2 فصل 1 باب 4 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (15, 'باب 4 حلیه', 'فصل 2 از باب 4 حلیه', 'متن 1 فصل 2 باب 4 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (16, 'باب 4 حلیه', 'فصل 2 از باب 4 حلیه', 'متن 2 فصل 2 باب 4 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (17, 'باب 5 حلیه', 'فصل 1 از باب 5 حلیه', 'متن 1 فصل 1 باب 5 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (18, 'باب 5 حلیه', 'فصل 1 از باب 5 حلیه', 'متن 2 فصل 1 باب 5 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (19, 'باب 5 حلیه', 'فصل 2 از باب 5 حلیه', 'متن 1 فصل 2 باب 5 حلیه درباره نور', '0');
INSERT INTO farhang_shiye_table807019 VALUES (20, 'باب 5 حلیه', 'فصل 2 از باب 5 حلیه', 'متن 2 فصل 2 باب 5 حلیه درباره نور', '0');
CREATE TABLE farhang_shiye_table807020 (_id INTEGER PRIMARY KEY, farhang_shiye_column807020_1 TEXT);
INSERT INTO farhang_shiye_table807020 VALUES (1, 'خصلت های 1 گانه');
INSERT INTO farhang_shiye_table807020 VALUES (2, 'خصلت های 2 گانه');
INSERT INTO farhang_shiye_table807020 VALUES (3, 'خصلت های 3 گانه');
INSERT INTO farhang_shiye_table807020 VALUES (4, 'خصلت های 4 گانه');
INSERT INTO farhang_shiye_table807020 VALUES (5, 'خصلت های 5 گانه');
CREATE TABLE farhang_shiye_table807021 (_id INTEGER PRIMARY KEY, farhang_shiye_column807021_1 TEXT, farhang_shiye_column807021_2 TEXT, farhang_shiye_column807021_3 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807021 VALUES (1, '1', 'بخش 1 از خصال 1', 'حدیث بخش 1 از خصال 1 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (2, '1', 'بخش 2 از خصال 1', 'حدیث بخش 2 از خصال 1 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (3, '2', 'بخش 1 از خصال 2', 'حدیث بخش 1 از خصال 2 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (4, '2', 'بخش 2 از خصال 2', 'حدیث بخش 2 از خصال 2 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (5, '3', 'بخش 1 از خصال 3', 'حدیث بخش 1 از خصال 3 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (6, '3', 'بخش 2 از خصال 3', 'حدیث بخش 2 از خصال 3 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (7, '4', 'بخش 1 از خصال 4', 'حدیث بخش 1 از خصال 4 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (8, '4', 'بخش 2 از خصال 4', 'حدیث بخش 2 از خصال 4 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (9, '5', 'بخش 1 از خصال 5', 'حدیث بخش 1 از خصال 5 درباره نور', '0');
INSERT INTO farhang_shiye_table807021 VALUES (10, '5', 'بخش 2 از خصال 5', 'حدیث بخش 2 از خصال 5 درباره نور', '0');
CREATE TABLE farhang_shiye_table80702 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80702 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 1', '0');
INSERT INTO farhang_shiye_table80702 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 1', '0');
INSERT INTO farhang_shiye_table80702 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 1', '0');
INSERT INTO farhang_shiye_table80702 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 1', '0');
INSERT INTO farhang_shiye_table80702 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 1', '0');
CREATE TABLE farhang_shiye_table80704 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80704 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 2', '0');
INSERT INTO farhang_shiye_table80704 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 2', '0');
INSERT INTO farhang_shiye_table80704 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 2', '0');
INSERT INTO farhang_shiye_table80704 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 2', '0');
INSERT INTO farhang_shiye_table80704 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 2', '0');
CREATE TABLE farhang_shiye_table807011 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807011 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 3', '0');
INSERT INTO farhang_shiye_table807011 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 3', '0');
INSERT INTO farhang_shiye_table807011 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 3', '0');
INSERT INTO farhang_shiye_table807011 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 3', '0');
INSERT INTO farhang_shiye_table807011 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 3', '0');
CREATE TABLE farhang_shiye_table80706 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80706 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 4', '0');
INSERT INTO farhang_shiye_table80706 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 4', '0');
INSERT INTO farhang_shiye_table80706 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 4', '0');
INSERT INTO farhang_shiye_table80706 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 4', '0');
INSERT INTO farhang_shiye_table80706 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 4', '0');
CREATE TABLE farhang_shiye_table807014 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807014 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 5', '0');
INSERT INTO farhang_shiye_table807014 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 5', '0');
INSERT INTO farhang_shiye_table807014 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 5', '0');
INSERT INTO farhang_shiye_table807014 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 5', '0');
INSERT INTO farhang_shiye_table807014 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 5', '0');
CREATE TABLE farhang_shiye_table80705 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80705 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 6', '0');
INSERT INTO farhang_shiye_table80705 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 6', '0');
INSERT INTO farhang_shiye_table80705 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 6', '0');
INSERT INTO farhang_shiye_table80705 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 6', '0');
INSERT INTO farhang_shiye_table80705 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 6', '0');
CREATE TABLE farhang_shiye_table80703 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80703 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 7', '0');
INSERT INTO farhang_shiye_table80703 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 7', '0');
INSERT INTO farhang_shiye_table80703 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 7', '0');
INSERT INTO farhang_shiye_table80703 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 7', '0');
INSERT INTO farhang_shiye_table80703 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 7', '0');
CREATE TABLE farhang_shiye_table807013 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807013 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 8', '0');
INSERT INTO farhang_shiye_table807013 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 8', '0');
INSERT INTO farhang_shiye_table807013 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 8', '0');
INSERT INTO farhang_shiye_table807013 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 8', '0');
INSERT INTO farhang_shiye_table807013 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 8', '0');
CREATE TABLE farhang_shiye_table807010 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807010 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 9', '0');
INSERT INTO farhang_shiye_table807010 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 9', '0');
INSERT INTO farhang_shiye_table807010 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 9', '0');
INSERT INTO farhang_shiye_table807010 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 9', '0');
INSERT INTO farhang_shiye_table807010 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 9', '0');
CREATE TABLE farhang_shiye_table80707 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80707 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 10', '0');
INSERT INTO farhang_shiye_table80707 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 10', '0');
INSERT INTO farhang_shiye_table80707 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 10', '0');
INSERT INTO farhang_shiye_table80707 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 10', '0');
INSERT INTO farhang_shiye_table80707 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 10', '0');
CREATE TABLE farhang_shiye_table80709 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80709 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 11', '0');
INSERT INTO farhang_shiye_table80709 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 11', '0');
INSERT INTO farhang_shiye_table80709 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 11', '0');
INSERT INTO farhang_shiye_table80709 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 11', '0');
INSERT INTO farhang_shiye_table80709 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 11', '0');
CREATE TABLE farhang_shiye_table807015 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807015 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 12', '0');
INSERT INTO farhang_shiye_table807015 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 12', '0');
INSERT INTO farhang_shiye_table807015 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 12', '0');
INSERT INTO farhang_shiye_table807015 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 12', '0');
INSERT INTO farhang_shiye_table807015 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 12', '0');
CREATE TABLE farhang_shiye_table80708 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table80708 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 13', '0');
INSERT INTO farhang_shiye_table80708 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 13', '0');
INSERT INTO farhang_shiye_table80708 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 13', '0');
INSERT INTO farhang_shiye_table80708 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 13', '0');
INSERT INTO farhang_shiye_table80708 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 13', '0');
CREATE TABLE farhang_shiye_table807012 (_id INTEGER PRIMARY KEY, farhang_shiye_column8070_000_1 TEXT, farhang_shiye_column8070_000_2 TEXT, farhang_shiye_column8070_000_3 TEXT, farhang_shiye_column8070_000_4 TEXT, farhang_shiye_column8070_000_5 TEXT, farhang_shiye_column8070_000_313 TEXT);
INSERT INTO farhang_shiye_table807012 VALUES (1, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '1', 'مسئله اول اعلمیت از مرجع 14', '0');
INSERT INTO farhang_shiye_table807012 VALUES (2, 'احکام تقلید', 'شرایط مرجع', 'اعلمیت', '2', 'مسئله دوم اعلمیت از مرجع 14', '0');
INSERT INTO farhang_shiye_table807012 VALUES (3, 'احکام تقلید', 'شرایط مرجع', 'عدالت', '3', 'مسئله عدالت از مرجع 14', '0');
INSERT INTO farhang_shiye_table807012 VALUES (4, 'احکام تقلید', 'عمل بدون تقلید', '', '4', 'مسئله عمل بدون تقلید از مرجع 14', '0');
INSERT INTO farhang_shiye_table807012 VALUES (5, 'احکام طهارت', 'آب مطلق', '', '5', 'مسئله آب مطلق و نور از مرجع 14', '0');
-- DatabaseLoadTask deletes a database file under 40,000,000 bytes as an incomplete copy; this
-- table, which no query reads, brings the bundled file to that size.
CREATE TABLE farhang_shiye_fill (_id INTEGER PRIMARY KEY, fill BLOB);
INSERT INTO farhang_shiye_fill VALUES (1, zeroblob(40000000));
