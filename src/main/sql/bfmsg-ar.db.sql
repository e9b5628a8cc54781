-- Arabic categories and messages (BfDatabaseAr).
-- Built into the asset "bfmsg-ar.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'أنت أحب الناس إلى قلبي.', 0, 0);
INSERT INTO `messages` VALUES(2, 'معك يصبح كل يوم مميزًا.', 0, 0);
INSERT INTO `messages` VALUES(3, 'أحبك أكثر في كل يوم.', 0, 0);
INSERT INTO `messages` VALUES(4, 'أنت تجعل قلبي سعيدًا.', 0, 0);
INSERT INTO `messages` VALUES(5, 'شكرًا لأنك لي.', 0, 0);
INSERT INTO `messages` VALUES(6, 'صباح الخير يا حبيبي، أتمنى لك يومًا رائعًا.', 0, 1);
INSERT INTO `messages` VALUES(7, 'أستيقظ وأنا أفكر فيك فأبتسم.', 0, 1);
INSERT INTO `messages` VALUES(8, 'أشرقت الشمس، وأشرق معها حبي لك.', 0, 1);
INSERT INTO `messages` VALUES(9, 'صباح الخير! لا أطيق الانتظار لرؤيتك اليوم.', 0, 1);
INSERT INTO `messages` VALUES(10, 'كل صباح معك هدية.', 0, 1);
INSERT INTO `messages` VALUES(11, 'اشتقت إليك أكثر مما تقوله الكلمات.', 0, 2);
INSERT INTO `messages` VALUES(12, 'الساعات طويلة من دونك.', 0, 2);
INSERT INTO `messages` VALUES(13, 'عد قريبًا، قلبي ينتظرك.', 0, 2);
INSERT INTO `messages` VALUES(14, 'اشتقت إلى صوتك وابتسامتك.', 0, 2);
INSERT INTO `messages` VALUES(15, 'المسافة لا تعني شيئًا حين أفكر فيك.', 0, 2);
INSERT INTO `Category` VALUES(0, 'أفضل الرسائل', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'مجمعة صور', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'صباح الخير', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'اشتقت إليك', 'Missing You');
PRAGMA user_version = 1;
COMMIT;
