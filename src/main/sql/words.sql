-- words.db: the phrases of each category c1 … c30 (column 0 Arabic, column 1 English).
-- The favorites table is made by the app on first copy.
BEGIN;

CREATE TABLE c1 (ar TEXT, en TEXT);
INSERT INTO c1 VALUES
('أنا طالب', 'I am a student'),
('أنت صديقي', 'You are my friend'),
('هو طبيب', 'He is a doctor'),
('هي معلمة', 'She is a teacher'),
('نحن سعداء', 'We are happy'),
('هم في البيت', 'They are at home');

CREATE TABLE c2 (ar TEXT, en TEXT);
INSERT INTO c2 VALUES
('أنا أحبك', 'I love you'),
('ساعدني من فضلك', 'Help me, please'),
('رأيته أمس', 'I saw him yesterday'),
('أعطها الكتاب', 'Give her the book'),
('اتصل بنا غدا', 'Call us tomorrow'),
('لا أعرفهم', 'I don''t know them');

CREATE TABLE c3 (ar TEXT, en TEXT);
INSERT INTO c3 VALUES
('هذا كتابي', 'This is my book'),
('هذه سيارتك', 'This is your car'),
('اسمه أحمد', 'His name is Ahmed'),
('بيتها كبير', 'Her house is big'),
('هؤلاء أصدقاؤنا', 'These are our friends'),
('هذا القلم لي', 'This pen is mine');

CREATE TABLE c4 (ar TEXT, en TEXT);
INSERT INTO c4 VALUES
('ذهبت إلى السوق أمس', 'I went to the market yesterday'),
('أكلنا العشاء معا', 'We ate dinner together'),
('رأيت فيلما جميلا', 'I saw a nice film'),
('كانت الرحلة ممتعة', 'The trip was fun'),
('درست الانجليزية في المدرسة', 'I studied English at school'),
('هل نمت جيدا؟', 'Did you sleep well?');

CREATE TABLE c5 (ar TEXT, en TEXT);
INSERT INTO c5 VALUES
('سأسافر غدا', 'I will travel tomorrow'),
('سوف نزورك الأسبوع القادم', 'We will visit you next week'),
('ستمطر اليوم', 'It is going to rain today'),
('هل ستأتي إلى الحفلة؟', 'Will you come to the party?'),
('سأتصل بك لاحقا', 'I will call you later'),
('لن أتأخر', 'I won''t be late');

CREATE TABLE c6 (ar TEXT, en TEXT);
INSERT INTO c6 VALUES
('ما اسمك؟', 'What is your name?'),
('أين تسكن؟', 'Where do you live?'),
('متى يبدأ الدرس؟', 'When does the lesson start?'),
('كيف حالك؟', 'How are you?'),
('لماذا أنت حزين؟', 'Why are you sad?'),
('من هذا الرجل؟', 'Who is this man?'),
('كم عمرك؟', 'How old are you?');

CREATE TABLE c7 (ar TEXT, en TEXT);
INSERT INTO c7 VALUES
('أنا أقرأ كتابا', 'I am reading a book'),
('هي تكتب رسالة', 'She is writing a letter'),
('نحن نلعب كرة القدم', 'We play football'),
('هو يشرب القهوة كل صباح', 'He drinks coffee every morning'),
('أريد أن أتعلم', 'I want to learn'),
('هم يعملون في مصنع', 'They work in a factory');

CREATE TABLE c8 (ar TEXT, en TEXT);
INSERT INTO c8 VALUES
('لا أفهم', 'I don''t understand'),
('لم أر شيئا', 'I didn''t see anything'),
('لن أذهب', 'I will not go'),
('ليس لدي وقت', 'I don''t have time'),
('هذا ليس صحيحا', 'This is not right'),
('لا أحد هنا', 'Nobody is here');

CREATE TABLE c9 (ar TEXT, en TEXT);
INSERT INTO c9 VALUES
('أخي أطول مني', 'My brother is taller than me'),
('هذا أرخص من ذاك', 'This is cheaper than that'),
('هي أذكى طالبة في الصف', 'She is the smartest student in the class'),
('الصيف أحر من الشتاء', 'Summer is hotter than winter'),
('أنا طويل مثلك', 'I am as tall as you'),
('هذا أفضل بكثير', 'This is much better');

CREATE TABLE c10 (ar TEXT, en TEXT);
INSERT INTO c10 VALUES
('الكتاب على الطاولة', 'The book is on the table'),
('القطة تحت الكرسي', 'The cat is under the chair'),
('أنا في المطبخ', 'I am in the kitchen'),
('البنك بجانب المسجد', 'The bank is next to the mosque'),
('سأنتظرك أمام الباب', 'I will wait for you in front of the door'),
('جئت من مصر', 'I came from Egypt');

CREATE TABLE c11 (ar TEXT, en TEXT);
INSERT INTO c11 VALUES
('أنا متعب', 'I am tired'),
('أنا جائع', 'I am hungry'),
('هي مريضة اليوم', 'She is sick today'),
('نحن مشغولون', 'We are busy'),
('أشعر بالبرد', 'I feel cold'),
('هو غاضب جدا', 'He is very angry');

CREATE TABLE c12 (ar TEXT, en TEXT);
INSERT INTO c12 VALUES
('أريد كوبا من الماء', 'I want a glass of water'),
('هذا الطعام لذيذ', 'This food is delicious'),
('ماذا تريد أن تأكل؟', 'What do you want to eat?'),
('أحب الأرز والدجاج', 'I like rice and chicken'),
('الفطور جاهز', 'Breakfast is ready'),
('الحساب من فضلك', 'The bill, please');

CREATE TABLE c13 (ar TEXT, en TEXT);
INSERT INTO c13 VALUES
('واحد، اثنان، ثلاثة', 'One, two, three'),
('عندي خمسة إخوة', 'I have five brothers'),
('عشرة دولارات', 'Ten dollars'),
('مئة شخص', 'One hundred people'),
('الطابق الثاني', 'The second floor'),
('عمري عشرون سنة', 'I am twenty years old');

CREATE TABLE c14 (ar TEXT, en TEXT);
INSERT INTO c14 VALUES
('كم الساعة؟', 'What time is it?'),
('الساعة الثالثة', 'It is three o''clock'),
('اليوم هو الاثنين', 'Today is Monday'),
('أراك يوم الجمعة', 'See you on Friday'),
('في الصباح', 'In the morning'),
('غدا عطلة', 'Tomorrow is a holiday');

CREATE TABLE c15 (ar TEXT, en TEXT);
INSERT INTO c15 VALUES
('السماء زرقاء', 'The sky is blue'),
('أحب اللون الأحمر', 'I like the color red'),
('العشب أخضر', 'The grass is green'),
('قميصي أبيض', 'My shirt is white'),
('ما لونك المفضل؟', 'What is your favorite color?'),
('السيارة السوداء لي', 'The black car is mine');

CREATE TABLE c16 (ar TEXT, en TEXT);
INSERT INTO c16 VALUES
('الجو حار اليوم', 'It is hot today'),
('إنها تمطر', 'It is raining'),
('الجو بارد في الشتاء', 'It is cold in winter'),
('الطقس جميل', 'The weather is nice'),
('هناك رياح قوية', 'There is a strong wind'),
('الشمس مشرقة', 'The sun is shining');

CREATE TABLE c17 (ar TEXT, en TEXT);
INSERT INTO c17 VALUES
('أين حذائي؟', 'Where are my shoes?'),
('هذا القميص صغير جدا', 'This shirt is too small'),
('ألبس معطفي في الشتاء', 'I wear my coat in winter'),
('هل يمكنني تجربة هذا الفستان؟', 'Can I try on this dress?'),
('البس قبعتك', 'Put on your hat'),
('أحتاج إلى بنطال جديد', 'I need new trousers');

CREATE TABLE c18 (ar TEXT, en TEXT);
INSERT INTO c18 VALUES
('لدي قطة', 'I have a cat'),
('الكلب ينبح', 'The dog is barking'),
('الحصان سريع', 'The horse is fast'),
('الأسد ملك الغابة', 'The lion is the king of the jungle'),
('رأيت فيلا في حديقة الحيوان', 'I saw an elephant at the zoo'),
('الطيور تطير', 'Birds fly');

CREATE TABLE c19 (ar TEXT, en TEXT);
INSERT INTO c19 VALUES
('أبي مهندس', 'My father is an engineer'),
('أمي ممرضة', 'My mother is a nurse'),
('ما هي وظيفتك؟', 'What is your job?'),
('أريد أن أصبح طبيبا', 'I want to become a doctor'),
('الطباخ يعمل في المطعم', 'The cook works in the restaurant'),
('الشرطي يساعد الناس', 'The police officer helps people');

CREATE TABLE c20 (ar TEXT, en TEXT);
INSERT INTO c20 VALUES
('رأسي يؤلمني', 'My head hurts'),
('اغسل يديك', 'Wash your hands'),
('عيناها جميلتان', 'Her eyes are beautiful'),
('كسرت ساقي', 'I broke my leg'),
('عندي ألم في بطني', 'I have a stomachache'),
('افتح فمك', 'Open your mouth');

CREATE TABLE c21 (ar TEXT, en TEXT);
INSERT INTO c21 VALUES
('هذه عائلتي', 'This is my family'),
('أختي أكبر مني', 'My sister is older than me'),
('جدي يسكن معنا', 'My grandfather lives with us'),
('عندي ابن وبنت', 'I have a son and a daughter'),
('خالي يعيش في لندن', 'My uncle lives in London'),
('هل أنت متزوج؟', 'Are you married?');

CREATE TABLE c22 (ar TEXT, en TEXT);
INSERT INTO c22 VALUES
('البيت كبير', 'The house is big'),
('الغرفة نظيفة', 'The room is clean'),
('هو رجل لطيف', 'He is a kind man'),
('الطريق طويل', 'The road is long'),
('هذا سؤال سهل', 'This is an easy question'),
('الماء بارد', 'The water is cold');

CREATE TABLE c23 (ar TEXT, en TEXT);
INSERT INTO c23 VALUES
('اذهب مستقيما', 'Go straight'),
('انعطف يمينا', 'Turn right'),
('انعطف يسارا عند الإشارة', 'Turn left at the traffic light'),
('أين المحطة؟', 'Where is the station?'),
('الفندق قريب من هنا', 'The hotel is near here'),
('المطار بعيد', 'The airport is far');

CREATE TABLE c24 (ar TEXT, en TEXT);
INSERT INTO c24 VALUES
('أين الحمام؟', 'Where is the bathroom?'),
('المطبخ في الطابق الأول', 'The kitchen is on the first floor'),
('أسكن في شقة صغيرة', 'I live in a small apartment'),
('أنا ذاهب إلى المستشفى', 'I am going to the hospital'),
('المكتبة مغلقة اليوم', 'The library is closed today'),
('غرفتي في الطابق العلوي', 'My room is upstairs');

CREATE TABLE c25 (ar TEXT, en TEXT);
INSERT INTO c25 VALUES
('أين حقيبتي؟', 'Where is my bag?'),
('المعلم في الصف', 'The teacher is in the classroom'),
('عندي واجب كثير', 'I have a lot of homework'),
('هل يمكنني استعارة قلمك؟', 'Can I borrow your pen?'),
('الامتحان غدا', 'The exam is tomorrow'),
('افتحوا كتبكم', 'Open your books');

CREATE TABLE c26 (ar TEXT, en TEXT);
INSERT INTO c26 VALUES
('كم سعر هذا؟', 'How much is this?'),
('هذا غال جدا', 'This is too expensive'),
('أريد أن أشتري هدية', 'I want to buy a gift'),
('هل تقبلون البطاقة؟', 'Do you accept cards?'),
('أين أجد الخبز؟', 'Where can I find bread?'),
('أعطني كيلو تفاح', 'Give me a kilo of apples');

CREATE TABLE c27 (ar TEXT, en TEXT);
INSERT INTO c27 VALUES
('أين جواز سفرك؟', 'Where is your passport?'),
('أريد تذكرة إلى القاهرة', 'I want a ticket to Cairo'),
('متى تقلع الطائرة؟', 'When does the plane take off?'),
('لدي حجز في الفندق', 'I have a hotel reservation'),
('أين موقف الحافلات؟', 'Where is the bus stop?'),
('رحلة سعيدة', 'Have a nice trip');

CREATE TABLE c28 (ar TEXT, en TEXT);
INSERT INTO c28 VALUES
('مرحبا', 'Hello'),
('شكرا جزيلا', 'Thank you very much'),
('من فضلك', 'Please'),
('آسف', 'I''m sorry'),
('صباح الخير', 'Good morning'),
('مع السلامة', 'Goodbye'),
('تشرفت بمعرفتك', 'Nice to meet you');

CREATE TABLE c29 (ar TEXT, en TEXT);
INSERT INTO c29 VALUES
('اجلس من فضلك', 'Sit down, please'),
('قف هنا', 'Stand here'),
('أغلق النافذة', 'Close the window'),
('تعال معي', 'Come with me'),
('لا تتكلم بصوت عال', 'Don''t speak loudly'),
('انتظرني', 'Wait for me');

CREATE TABLE c30 (ar TEXT, en TEXT);
INSERT INTO c30 VALUES
('أنا هنا', 'I am here'),
('هو في العمل', 'He is at work'),
('كانوا في المدرسة', 'They were at school'),
('سأكون هناك', 'I will be there'),
('هل أنت جاهز؟', 'Are you ready?'),
('كنت مريضا أمس', 'I was sick yesterday');
COMMIT;
