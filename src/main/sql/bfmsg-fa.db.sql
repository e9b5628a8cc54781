-- Persian categories and messages (BfDatabaseFa).
-- Built into the asset "bfmsg-fa.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'تو عزیزترین آدم دنیا برای منی.', 0, 0);
INSERT INTO `messages` VALUES(2, 'با تو هر روز خاص است.', 0, 0);
INSERT INTO `messages` VALUES(3, 'هر روز بیشتر از دیروز دوستت دارم.', 0, 0);
INSERT INTO `messages` VALUES(4, 'تو قلبم را شاد می‌کنی.', 0, 0);
INSERT INTO `messages` VALUES(5, 'ممنونم که مال منی.', 0, 0);
INSERT INTO `messages` VALUES(6, 'صبح بخیر عزیزم، روز فوق‌العاده‌ای داشته باشی.', 0, 1);
INSERT INTO `messages` VALUES(7, 'با فکر تو بیدار می‌شوم و لبخند می‌زنم.', 0, 1);
INSERT INTO `messages` VALUES(8, 'خورشید طلوع کرد و عشق من به تو هم.', 0, 1);
INSERT INTO `messages` VALUES(9, 'صبح بخیر! بی‌صبرانه منتظر دیدنت هستم.', 0, 1);
INSERT INTO `messages` VALUES(10, 'هر صبح با تو یک هدیه است.', 0, 1);
INSERT INTO `messages` VALUES(11, 'بیشتر از آنچه کلمات بگویند دلتنگتم.', 0, 2);
INSERT INTO `messages` VALUES(12, 'ساعت‌ها بدون تو طولانی‌اند.', 0, 2);
INSERT INTO `messages` VALUES(13, 'زود برگرد، دلم منتظر است.', 0, 2);
INSERT INTO `messages` VALUES(14, 'دلم برای صدا و لبخندت تنگ شده.', 0, 2);
INSERT INTO `messages` VALUES(15, 'وقتی به تو فکر می‌کنم فاصله معنایی ندارد.', 0, 2);
INSERT INTO `Category` VALUES(0, 'بهترین پیام‌ها', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'کلاژ عکس', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'صبح بخیر', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'دلتنگتم', 'Missing You');
PRAGMA user_version = 1;
COMMIT;
